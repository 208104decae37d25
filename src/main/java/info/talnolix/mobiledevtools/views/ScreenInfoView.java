/*
 * Reads the display metrics and the current configuration from the activity's resources and shows
 * resolution, dp size, density, physical dpi, size class and orientation as rows.
 */
package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import info.talnolix.mobiledevtools.menu.MenuItem;

public class ScreenInfoView extends AbstractMDTView {

    public ScreenInfoView(Activity activity, MenuItem itm, LinearLayout layout) {
        super(activity, itm, layout);
    }

    @Override
    public View createView() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Configuration config = activity.getResources().getConfiguration();
        // Indexed by the SCREENLAYOUT_SIZE_ values, from SCREENLAYOUT_SIZE_UNDEFINED (0) on.
        String[] sizeClasses = {"undefined", "small", "normal", "large", "xlarge"};
        // screenLayout packs several fields, and the mask keeps only the size bits, so
        // SCREENLAYOUT_SIZE_LARGE (3) selects "large". density is the scale against 160 dpi, so
        // 480 dpi shows x3.0. Any orientation that is not landscape is shown as portrait.
        return showRows(
                "Resolution", metrics.widthPixels + " x " + metrics.heightPixels + " px",
                "Size", config.screenWidthDp + " x " + config.screenHeightDp + " dp",
                "Density", metrics.densityDpi + " dpi (x" + metrics.density + ")",
                "Physical dpi", metrics.xdpi + " x " + metrics.ydpi,
                "Size class", sizeClasses[config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK],
                "Orientation", config.orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? "landscape" : "portrait");
    }
}
