package info.talnolix.mobiledevtools;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts the ItemDetailFragment of the entry whose id the Intent carries.
 */
public class ItemDetailActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A re-created activity gets its fragment back from the fragment manager.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			arguments.putString(ItemDetailFragment.ARG_ITEM_ID,
					getIntent().getStringExtra(ItemDetailFragment.ARG_ITEM_ID));
			ItemDetailFragment fragment = new ItemDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	public void onBackPressed() {
		// Back walks the web page's history first, then closes the screen.
		ItemDetailFragment fragment = (ItemDetailFragment) getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		if (fragment != null && fragment.canGoBack()) {
			fragment.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
