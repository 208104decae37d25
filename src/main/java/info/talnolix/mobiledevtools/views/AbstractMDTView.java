package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import info.talnolix.mobiledevtools.menu.MenuItem;

/**
 * Base for the screens built from a menu item inside the given layout.
 */
public abstract class AbstractMDTView {
    protected final Activity activity;
    protected final MenuItem itm;
    protected final LinearLayout layout;

    public AbstractMDTView(Activity activity, MenuItem itm, LinearLayout layout) {
        this.activity = activity;
        this.itm = itm;
        this.layout = layout;
    }

    /**
     * Builds the screen for itm; MyWebView also attaches its view to layout before returning it.
     */
    public abstract View createView();

    /**
     * Shows each label with the value that follows it, one row a pair, in a scrollable list that
     * is attached to layout and returned.
     */
    protected View showRows(String... labelsAndValues) {
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < labelsAndValues.length; i += 2) {
            TextView row = new TextView(activity);
            row.setText(labelsAndValues[i] + ": " + labelsAndValues[i + 1]);
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows);
        layout.addView(scroll);
        return scroll;
    }
}
