package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import info.talnolix.mobiledevtools.menu.MenuItem;

/**
 * Screen type for a menu item, built from the shared activity, item and layout.
 */
public class SystemFeaturesoView extends AbstractMDTView {

    public SystemFeaturesoView(Activity activity, MenuItem itm, LinearLayout layout) {
        super(activity, itm, layout);
    }

    @Override
    public View createView() {
        return null;
    }
}
