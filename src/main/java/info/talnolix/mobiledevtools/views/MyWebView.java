/*
 * Loads the menu item's url into a new WebView that is added to the layout, with JavaScript
 * enabled. Load progress drives the activity's window progress indicators, and a reported load
 * error shows a short toast.
 */
package info.talnolix.mobiledevtools.views;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import info.talnolix.mobiledevtools.menu.MenuItem;

public class MyWebView extends AbstractMDTView {

    public MyWebView(Activity activity, MenuItem itm, LinearLayout layout) {
        super(activity, itm, layout);
    }

    @Override
    public View createView() {

        WebView webview = new WebView(activity);
        layout.addView(webview);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The spinner stays visible until progress reaches 100.
                activity.setProgressBarIndeterminateVisibility(progress < 100);
                activity.setProgressBarVisibility(true);
                // WebView reports 0 to 100, while Activity.setProgress takes 0 to 10000, so 50
                // becomes 5000.
                activity.setProgress(progress * 100);
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }
        });

        // This is set before loadUrl so that scripts on the first page also run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(itm.url);

        return webview;
    }
}
