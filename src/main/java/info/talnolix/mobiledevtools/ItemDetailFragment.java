package info.talnolix.mobiledevtools;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import info.talnolix.mobiledevtools.menu.MenuContent;
import info.talnolix.mobiledevtools.menu.MenuItem;
import info.talnolix.mobiledevtools.views.GenericInfoView;
import info.talnolix.mobiledevtools.views.MyWebView;
import info.talnolix.mobiledevtools.views.ScreenInfoView;
import info.talnolix.mobiledevtools.views.SystemFeaturesView;

/**
 * A fragment representing a single Item detail screen.
 */
public class ItemDetailFragment extends Fragment {

	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * The menu item this fragment is presenting.
	 */
	private MenuItem mItem;
	private WebView webview;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ItemDetailFragment() {
	}

	/**
	 * Reads the item id from the arguments, so the fragment must be created with an arguments
	 * Bundle. An id with no entry in MenuContent.ITEM_MAP leaves mItem null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments().containsKey(ARG_ITEM_ID)) {
			// Load the menu item specified by the fragment arguments.
			mItem = MenuContent.ITEM_MAP.get(getArguments().getString(ARG_ITEM_ID));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_item_detail, container, false);

		// When mItem is null, the inflated layout is returned with no content, title or ad.
		return createViewFromItem(mItem, rootView);
		
	}
	
	private View createViewFromItem(MenuItem itm, View rootView)
	{
		if (itm != null) {
			getActivity().getActionBar().setTitle(itm.content);
			
			// get layout
			LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.item_detail);

			// if view display
			if(itm.url.startsWith("view://"))
			{				
				// Cleared so that canGoBack() and goBack() do nothing for built-in views.
				webview = null;
				String type =  itm.url.replace("view://", "");
				
				if("generic_info".equals(type))
				{
					new GenericInfoView(getActivity(), itm, layout).createView();	
				}
				
				if("screen_info".equals(type))
				{
					new ScreenInfoView(getActivity(), itm, layout).createView();
				}
				
				if("system_features".equals(type))
				{
					new SystemFeaturesView(getActivity(), itm, layout).createView();
				}
			}

			// Web view
			else
			{				
				webview = (WebView)new MyWebView(getActivity(), itm, layout).createView();				
			}
			
			// The ad is requested for both built-in and web items.
			AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();
			mAdView.loadAd(adRequest);			
		}
		return rootView;
	}
	
	/**
	 * Returns false unless a web item is showing and its page has history.
	 */
	public boolean canGoBack()
	{
		if(webview != null)
		{
			return webview.canGoBack();
		}
		
		return false;
	}
	
	public void goBack()
	{
		if(webview != null)
		{
			webview.goBack();
		}
	}
}
