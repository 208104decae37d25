package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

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
}
