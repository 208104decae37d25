/*
 * Feeds a ListView from one flat list of menu items in which MenuSection entries serve as headers.
 * The constructor records the header indices once; getView picks a header or item row layout for
 * each position, reusing a recycled row only when its tag marks the same kind. The recorded
 * indices also hide the separator on an item directly above a header and disable header rows.
 */
package info.talnolix.mobiledevtools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.talnolix.mobiledevtools.R;
import info.talnolix.mobiledevtools.menu.MenuItem;
import info.talnolix.mobiledevtools.menu.MenuSection;

import java.util.ArrayList;
import java.util.List;

public class ListSectionAdapter extends BaseAdapter {

	private final Context mContext;
	private final List<MenuItem> sectionsListItems;
	/**
	 * Ascending indices of MenuSection entries, filled only in the constructor. With sections at 0
	 * and 3, item 2 gets no separator and positions 0 and 3 are not clickable.
	 */
	private final List<Integer> sectionPosition;
	private static final Integer LIST_HEADER = 0;
	private static final Integer LIST_ITEM = 1;

	public ListSectionAdapter(Context context, List<MenuItem> sectionsItems) {
		this.mContext = context;
		this.sectionsListItems = sectionsItems;
		this.sectionPosition = new ArrayList<Integer>();

		for (int i = 0; i < sectionsListItems.size(); i++) {

			MenuItem curItem = sectionsItems.get(i);

			if (curItem instanceof MenuSection) {
				this.sectionPosition.add(i);

			}
		}

	}

	@Override
	public int getCount() {
		return sectionsListItems.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// INFLATES LISTVIEW ROW AND ASSIGNS REQUIRED DATA TO ROW VIEWS
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MenuItem curItem = sectionsListItems.get(position);

		// CHECK FOR SECTION HEADER
		if (curItem instanceof MenuSection) {
			// A recycled item row lacks the header's text view, so it is replaced by a freshly
			// inflated header row.
			if (convertView == null || convertView.getTag() == LIST_ITEM) {

				convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_header_layout, parent, false);
				convertView.setTag(LIST_HEADER);

			}
			TextView headerTextView = (TextView) convertView.findViewById(R.id.lv_list_hdr);
			headerTextView.setText(curItem.content);

		} else {

			// CHECK VIEW CREATE OR REUSE
			if (convertView == null || convertView.getTag() == LIST_HEADER) {

				convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_layout, parent, false);
				convertView.setTag(LIST_ITEM);
			}
			// ASSIGN DATA TO VIEW
			TextView header = (TextView) convertView.findViewById(R.id.lv_item_header);
			header.setText(curItem.content);
			TextView subtext = (TextView) convertView.findViewById(R.id.lv_item_subtext);
			if (curItem.contentBis != null) {
				subtext.setVisibility(View.VISIBLE);
				subtext.setText(curItem.contentBis);
			} else {
				// INVISIBLE rather than GONE keeps the subtext's space, so rows with and without
				// subtext share one height.
				subtext.setVisibility(View.INVISIBLE);
			}
			// HIDE SEPARATOR BEFORE A SECTION
			if (sectionPosition.contains(position + 1))
				convertView.findViewById(R.id.item_separator).setVisibility(View.INVISIBLE);
			else
				convertView.findViewById(R.id.item_separator).setVisibility(View.VISIBLE);

		}

		return convertView;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the ListView ask isEnabled for each position.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return !sectionPosition.contains(position);
	}

}
