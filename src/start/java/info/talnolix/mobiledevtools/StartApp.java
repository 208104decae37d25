package info.talnolix.mobiledevtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start: Robolectric, its host here, starts ItemListActivity as the launcher does, then
 * takes the steps of -Dsteps (a menu row's label to tap, or "back" for the back key). After the
 * start and after each step it prints what the screen shows and saves a PNG of it under target/.
 * -Dqualifiers sets Robolectric's device qualifiers, -Dfeatures=a,b the device's system features.
 * Run it with the README's command; it is no test and stays out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	private int toastsSeen;

	@Test
	public void start() throws IOException {
		String qualifiers = System.getProperty("qualifiers", "");
		if (!qualifiers.isEmpty()) {
			RuntimeEnvironment.setQualifiers(qualifiers);
		}
		for (String name : System.getProperty("features", "").split(",")) {
			if (!name.trim().isEmpty()) {
				Host.addSystemFeature(name.trim());
			}
		}
		Host host = new Host();
		host.launch();
		show(host, 0, "start");
		int n = 0;
		for (String step : System.getProperty("steps", "").split(",")) {
			step = step.trim();
			if (step.isEmpty()) {
				continue;
			}
			if (step.equals("back")) {
				host.back();
			} else {
				host.tap(step);
			}
			show(host, ++n, step);
		}
	}

	private void show(Host host, int n, String step) throws IOException {
		System.out.println("== " + n + ": " + step);
		Activity activity = host.current();
		if (activity == null) {
			System.out.println("the app is closed");
			return;
		}
		System.out.println("activity: " + activity.getClass().getSimpleName());
		System.out.println("title: " + activity.getActionBar().getTitle());
		View decor = activity.getWindow().getDecorView();
		for (View view : Host.shown(decor)) {
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println("  " + ((TextView) view).getText());
			}
			if (view instanceof WebView) {
				System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
			}
		}
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		String png = "target/screen-" + n + ".png";
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("png: " + png);
	}
}
