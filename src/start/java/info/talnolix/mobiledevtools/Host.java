package info.talnolix.mobiledevtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Android's part of running the app in Robolectric: keeps the started activities as a task's back
 * stack, and hands them a user's taps and back key. It does what the system does and no more.
 */
public class Host {

	private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

	/** Starts the app as the launcher does. */
	public Activity launch() {
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("info.talnolix.mobiledevtools", ItemListActivity.class.getName()));
	}

	/** Starts the activity that the intent names on top of the task. */
	public Activity start(Intent intent) {
		if (!task.isEmpty()) {
			task.peek().pause().stop();
		}
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			task.push(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		return current();
	}

	/** Adds a system feature of that name to the device. */
	public static void addSystemFeature(String name) {
		FeatureInfo feature = new FeatureInfo();
		feature.name = name;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);
	}

	/** The activity on top, or null once the task is empty (the app is closed). */
	public Activity current() {
		return task.isEmpty() ? null : task.peek().get();
	}

	/** Touches the middle of the shown text equal to label, as a finger would. */
	public void tap(String label) {
		View view = null;
		for (View shown : shown(current().getWindow().getDecorView())) {
			if (shown instanceof TextView && label.equals(((TextView) shown).getText().toString())) {
				view = shown;
				break;
			}
		}
		if (view == null) {
			throw new IllegalArgumentException("nothing on the screen shows " + label);
		}
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		current().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		current().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	/** Presses and releases the back key. */
	public void back() {
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** Runs what the main thread has to run, then starts or finishes activities as asked. */
	private void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent started = shadowOf(current()).getNextStartedActivity();
		if (started != null) {
			start(started);
		} else if (current().isFinishing()) {
			task.pop().pause().stop().destroy();
			if (!task.isEmpty()) {
				task.peek().restart().resume();
			}
		}
	}

	/** The shown views from root down, in the order of the view tree. */
	public static List<View> shown(View root) {
		List<View> views = new ArrayList<>();
		if (root.isShown()) {
			views.add(root);
			if (root instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
					views.addAll(shown(((ViewGroup) root).getChildAt(i)));
				}
			}
		}
		return views;
	}
}
