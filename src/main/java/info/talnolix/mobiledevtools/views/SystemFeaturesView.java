/*
 * Lists the device's system features as label and value rows sorted by name, or a single "none"
 * row when the package manager reports none. createView builds the rows and passes them to the
 * inherited showRows.
 */
package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.content.pm.FeatureInfo;
import android.view.View;
import android.widget.LinearLayout;

import info.talnolix.mobiledevtools.menu.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen type for a menu item, built from the shared activity, item and layout.
 */
public class SystemFeaturesView extends AbstractMDTView {

    public SystemFeaturesView(Activity activity, MenuItem itm, LinearLayout layout) {
        super(activity, itm, layout);
    }

    @Override
    public View createView() {
        FeatureInfo[] features = activity.getPackageManager().getSystemAvailableFeatures();
        if (features == null || features.length == 0) {
            // A null or empty array gives one row pair instead of an empty screen.
            return showRows("System features", "none");
        }
        List<String> names = new ArrayList<>();
        for (FeatureInfo feature : features) {
            // The OpenGL ES entry has no name.
            names.add(feature.name != null ? feature.name : "OpenGL ES " + feature.getGlEsVersion());
        }
        Collections.sort(names);
        // A flat array of label and value pairs: two names give four entries, with "Feature" at
        // each even index and the name right after it.
        String[] rows = new String[names.size() * 2];
        for (int i = 0; i < names.size(); i++) {
            rows[2 * i] = "Feature";
            rows[2 * i + 1] = names.get(i);
        }
        return showRows(rows);
    }
}
