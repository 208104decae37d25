/*
 * Checks ListSectionAdapter on five entries: a section, two items, a second section and a last
 * item. Rows come from getView, either freshly inflated or from a row passed back in for reuse,
 * inside a bare FrameLayout parent. The tests cover header enabling, when the separator shows,
 * subtext visibility and rows that change kind.
 */
package info.talnolix.mobiledevtools.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.talnolix.mobiledevtools.R;
import info.talnolix.mobiledevtools.menu.MenuItem;
import info.talnolix.mobiledevtools.menu.MenuSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListSectionAdapterTest {

	private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
	/**
	 * Positions: 0 header "First", 1 item with subtext "More", 2 item followed by a header, 3
	 * header "Second", 4 last item.
	 */
	private final ListSectionAdapter adapter = new ListSectionAdapter(RuntimeEnvironment.getApplication(),
			Arrays.asList(new MenuSection("1", "First", "-", null),
					new MenuItem("2", "With subtext", "https://a/", "More"),
					new MenuItem("3", "Before a section", "https://b/", null),
					new MenuSection("4", "Second", "-", null),
					new MenuItem("5", "Last", "https://c/", null)));

	@Test
	public void sectionsAreHeadersThatCannotBeTapped() {
		// Headers at 0 and 3 make not all items enabled.
		assertFalse(adapter.areAllItemsEnabled());
		assertFalse(adapter.isEnabled(0));
		assertTrue(adapter.isEnabled(1));
		assertFalse(adapter.isEnabled(3));
		TextView header = adapter.getView(3, null, parent).findViewById(R.id.lv_list_hdr);
		assertEquals("Second", header.getText().toString());
	}

	@Test
	public void rowsHideTheSeparatorOnlyBeforeASection() {
		// Row 1 is followed by item 2, so its separator shows; row 2 is followed by header 3, so
		// it hides; row 4 has nothing after it and shows.
		assertEquals(View.VISIBLE, separator(1));
		assertEquals(View.INVISIBLE, separator(2));
		assertEquals(View.VISIBLE, separator(4));
	}

	@Test
	public void subtextShowsOnlyWhenSet() {
		View row = adapter.getView(1, null, parent);
		TextView subtext = row.findViewById(R.id.lv_item_subtext);
		assertEquals(View.VISIBLE, subtext.getVisibility());
		assertEquals("More", subtext.getText().toString());
		// A reused row drops the subtext that it showed.
		row = adapter.getView(2, row, parent);
		// The subtext is hidden as INVISIBLE, not GONE, so the row keeps its height.
		assertEquals(View.INVISIBLE, ((TextView) row.findViewById(R.id.lv_item_subtext)).getVisibility());
	}

	@Test
	public void recycledRowsChangeKindWithTheEntry() {
		// An item row handed in for header position 0 must still come back as a header row, and
		// the reverse for position 4.
		View itemRow = adapter.getView(1, null, parent);
		View headerRow = adapter.getView(0, itemRow, parent);
		assertNotNull(headerRow.findViewById(R.id.lv_list_hdr));
		assertNotNull(adapter.getView(4, headerRow, parent).findViewById(R.id.lv_item_header));
	}

	/**
	 * Passes no row to reuse, so each check inflates a fresh row.
	 */
	private int separator(int position) {
		return adapter.getView(position, null, parent).findViewById(R.id.item_separator).getVisibility();
	}
}
