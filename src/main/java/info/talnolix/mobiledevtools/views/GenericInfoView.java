/*
 * Shows device identity and the OS version, read from android.os.Build, as label and value rows
 * through showRows, which builds the scrolling list and attaches it to the layout.
 */
package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import info.talnolix.mobiledevtools.menu.MenuItem;

public class GenericInfoView extends AbstractMDTView {

    public GenericInfoView(Activity activity, MenuItem itm, LinearLayout layout) {
        super(activity, itm, layout);
    }

    @Override
    public View createView() {
        // Arguments must come in label, value pairs, because showRows reads index i + 1 for each
        // even i. The int SDK_INT is converted to a String to fit that list.
        return showRows(
                "Manufacturer", Build.MANUFACTURER,
                "Brand", Build.BRAND,
                "Model", Build.MODEL,
                "Device", Build.DEVICE,
                "Product", Build.PRODUCT,
                "Android version", Build.VERSION.RELEASE,
                "API level", String.valueOf(Build.VERSION.SDK_INT),
                "Build id", Build.ID);
    }
}
