package info.talnolix.mobiledevtools;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import info.talnolix.mobiledevtools.adapters.ListSectionAdapter;
import info.talnolix.mobiledevtools.menu.MenuContent;

/**
 * The launcher: shows the sectioned menu and opens the detail screen of the tapped entry.
 */
public class ItemListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ListSectionAdapter(this, MenuContent.SECTION_ITEMS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter's getItem gives the position, so the entry is read from the menu itself.
		Intent detailIntent = new Intent(this, ItemDetailActivity.class);
		detailIntent.putExtra(ItemDetailFragment.ARG_ITEM_ID, MenuContent.SECTION_ITEMS.get(position).id);
		startActivity(detailIntent);
	}
}
