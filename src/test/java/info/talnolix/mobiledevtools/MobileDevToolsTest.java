/*
 * Robolectric tests that drive the app through Host the way a user would: launch the menu, tap
 * entries by their text, press back, then inspect the current activity. System features are added
 * before launching. The helpers at the end collect the texts of the views that Host.shown yields
 * under a root, so assertions can check rows by position.
 */
package info.talnolix.mobiledevtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** What the app does, each run as a user runs it: from the launcher, by taps and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class MobileDevToolsTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own Host.
	 */
	private final Host host = new Host();

	@Test
	public void menuListsTheEntriesAndItsHeadersCannotBeTapped() {
		Activity menu = host.launch();
		ListView list = menu.findViewById(android.R.id.list);
		List<String> texts = texts(list);
		assertEquals("Reporting", texts.get(0));
		assertTrue(texts.contains("Play Dev Console"));
		assertTrue(texts.contains("Device"));
		// "Amazon developer" comes right before the "Device" section.
		assertEquals(View.INVISIBLE, list.getChildAt(5).findViewById(R.id.item_separator).getVisibility());
		assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.item_separator).getVisibility());
		// Tapping a section header must not start a detail screen, so the menu stays the current
		// activity.
		host.tap("Reporting");
		assertSame(menu, host.current());
	}

	@Test
	public void webEntryOpensItsPageWithAnAd() {
		host.launch();
		host.tap("Admob");
		Activity detail = host.current();
		assertTrue(detail instanceof ItemDetailActivity);
		assertEquals("Admob", detail.getActionBar().getTitle());
		WebView webView = webView(detail);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		ShadowWebView page = shadowOf(webView);
		assertEquals("https://apps.admob.com/", page.getLastLoadedUrl());
		// Fires the page client's error callback directly, to check that the error description
		// appears in a toast after its prefix.
		page.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no network", "https://apps.admob.com/");
		assertEquals("Oh no! no network", ShadowToast.getTextOfLatestToast());
		assertEquals("Ad", ((TextView) detail.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void backWalksThePageHistoryThenClosesTheScreen() {
		Activity menu = host.launch();
		host.tap("Analytics");
		Activity detail = host.current();
		ShadowWebView page = shadowOf(webView(detail));
		// Two history entries give the page one step to go back. The first back press goes back in
		// the page, and the second closes the screen.
		page.pushEntryToHistory("https://www.google.com/analytics/web/");
		page.pushEntryToHistory("https://www.google.com/analytics/web/#report");
		host.back();
		assertSame(detail, host.current());
		assertEquals(1, page.getGoBackInvocations());
		host.back();
		assertSame(menu, host.current());
		// A built-in screen has no page to go back in.
		host.tap("Generic info");
		host.back();
		assertSame(menu, host.current());
	}

	@Test
	public void deviceScreensShowTheRunningDevice() {
		Host.addSystemFeature("android.hardware.wifi");
		Host.addSystemFeature("android.hardware.camera");
		host.launch();
		host.tap("Generic info");
		assertTrue(detailTexts().contains("Model: " + Build.MODEL));
		host.back();
		host.tap("Screen info");
		// The qualifiers set 411 x 731 dp at xhdpi, which has a density of 2, so 411 * 2 = 822 and
		// 731 * 2 = 1462 pixels.
		assertTrue(detailTexts().contains("Resolution: 822 x 1462 px"));
		host.back();
		host.tap("System features");
		List<String> features = detailTexts();
		// Wifi was added before camera, but the screen sorts the names, so camera comes first.
		assertEquals("Feature: android.hardware.camera", features.get(0));
		assertEquals("Feature: android.hardware.wifi", features.get(1));
	}

	@Test
	public void systemFeaturesSaysWhenThereAreNone() {
		host.launch();
		host.tap("System features");
		assertEquals("System features: none", detailTexts().get(0));
	}

	@Test
	public void unknownEntryShowsAnEmptyScreen() {
		// Starts the detail screen directly with an id that no menu entry has, skipping the menu.
		Activity detail = host.start(new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class)
				.putExtra(ItemDetailFragment.ARG_ITEM_ID, "no such id"));
		assertEquals(0, ((LinearLayout) detail.findViewById(R.id.item_detail)).getChildCount());
		assertEquals("", ((TextView) detail.findViewById(R.id.adView)).getText().toString());
		// With no item, the title is not replaced and the screen stays open.
		assertEquals("Mobile Dev Tools", detail.getActionBar().getTitle());
		assertFalse(detail.isFinishing());
	}

	private List<String> detailTexts() {
		return texts(host.current().findViewById(R.id.item_detail));
	}

	private static WebView webView(Activity detail) {
		// For a web entry, the page is the first child of the detail container.
		return (WebView) ((ViewGroup) detail.findViewById(R.id.item_detail)).getChildAt(0);
	}

	private static List<String> texts(View root) {
		List<String> texts = new ArrayList<>();
		// Views that are not TextViews are skipped, so the indexes used in the tests count text
		// views only.
		for (View view : Host.shown(root)) {
			if (view instanceof TextView) {
				texts.add(((TextView) view).getText().toString());
			}
		}
		return texts;
	}
}
