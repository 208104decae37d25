/*
 * Builds a fixed menu once, in a static initializer, keeping every entry both in a list in
 * insertion order and in a map keyed by id. Section headers share the list with the entries that
 * follow them, so the list order is the menu order.
 */
package info.talnolix.mobiledevtools.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuContent {

    public static Map<String, MenuItem> ITEM_MAP = new HashMap<>();
	public static List<MenuItem> SECTION_ITEMS = new ArrayList<>();

	static {
		addItem(new MenuSection("1", "Reporting", "-", null));
		addItem(new MenuItem("2", "Play Dev Console", "https://play.google.com/apps/publish/", null));
		addItem(new MenuItem("3", "Admob", "https://apps.admob.com/", null));
        addItem(new MenuItem("4", "Adsense", "https://www.google.com/adsense/", null));
        addItem(new MenuItem("5", "Analytics", "https://www.google.com/analytics/web/", null));
		addItem(new MenuItem("6", "Amazon developer", "https://developer.amazon.com/home.html", null));
		addItem(new MenuSection("7", "Device", "-", null));
		addItem(new MenuItem("8", "Generic info", "view://generic_info", null));
		addItem(new MenuItem("9", "Screen info", "view://screen_info", null));
		addItem(new MenuItem("10", "System features", "view://system_features", null));
	}

	/**
	 * A repeated id would replace the earlier map entry but leave both items in the list.
	 */
	private static void addItem(MenuItem item) {
		SECTION_ITEMS.add(item);
		ITEM_MAP.put(item.id, item);
	}

}
