/*
 * Navigation drawer fragment that lists categories, each grouped under its own header, in a
 * single-choice list. onCreateView builds the list and adapter, and onItemClick turns a tapped row
 * into an ObjMenuItem, passes it to the drawer callbacks and closes the drawer. The two
 * onTabChangedTo overloads run the other way: they move the checked row to match a selection made
 * elsewhere, by id or by title. Both use mMenuList, so onCreateView must have run before they are
 * called.
 */
package gr.melmerix.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import gr.valnedor.utils.HelperUtils;
import gr.valnedor.utils.debug.MyDebug;
import gr.valnedor.utils.widget.PressedEffectStateListDrawable;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.adapters.AdapterMenuList;
import gr.melmerix.adapters.SeparatedListAdapter;

public class CategorySlideMenuFragment extends NavigationDrawerFragment implements AdapterView.OnItemClickListener
{
	private static final boolean DEBUG = false;
	private static final String TAG = CategorySlideMenuFragment.class.getSimpleName();

	private ListView mMenuList;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mUserLearnedDrawer = getUserLearnedDrawer();
		if (savedInstanceState != null)
			mFromSavedInstanceState = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root view's layout params come from the host and not
		// from a container.
		View view = inflater.inflate(R.layout.list_menu, null);
		mMenuList = (ListView) view.findViewById(android.R.id.list);
		mMenuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mMenuList.setOnItemClickListener(this);
		mMenuList.setEnabled(true);

		View footer = getMenuFooter(inflater);
		// Passing false for isSelectable means the footer row cannot be chosen or checked as a
		// menu item.
		mMenuList.addFooterView(footer, null, false);
		SeparatedListAdapter adapter = getMenuAdapter();
		mMenuList.setAdapter(adapter);
		return view;
	}

	private View getMenuHeader(LayoutInflater inflater)
	{
		View radioButton = inflater.inflate(R.layout.list_menu_radio, mMenuList, false);
		radioButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				mMenuList.performItemClick(mMenuList.getAdapter().getView(0, null, null), 0, 0);
			}
		});

		TextView title = (TextView) radioButton.findViewById(R.id.list_item_title);
		title.setText(R.string.radio);
		PressedEffectStateListDrawable icon = new PressedEffectStateListDrawable(getActivity(),
				R.drawable.ic_radio, R.color.icons_color);
		title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		return radioButton;
	}

	private View getMenuFooter(LayoutInflater inflater)
	{
		View footer = inflater.inflate(R.layout.list_menu_footer, mMenuList, false);
		return footer;
	}

	/**
	 * Builds one section for each entry of R.array.categories, with the category string as the
	 * section header. Entries are paired by index with Static.subcategories, for example three
	 * categories give three sections built from subcategories 0, 1 and 2, so that list needs at
	 * least as many entries as the array.
	 */
	private SeparatedListAdapter getMenuAdapter()
	{
		SeparatedListAdapter adapter = new SeparatedListAdapter(getActivity(),
				R.layout.list_menu_header, R.id.list_header_title);
		String[] categories = getResources().getStringArray(R.array.categories);
		for (int i = 0; i < categories.length; i++)
		{
			AdapterMenuList section = new AdapterMenuList(getActivity(), Static.subcategories.get(i));
			adapter.addSection(categories[i], section);
		}
		MyDebug.isReallyInDebug(getActivity());
		return adapter;
	}

	@Override
	public void onResume() {
		super.onResume();
		// On resume, the host is asked to sync the drawer's selection with what is currently
		// shown.
		if (mCallbacks != null)
			mCallbacks.updateNavigationSelection();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Clicks that arrive after the fragment has detached are ignored.
		if (getActivity() == null) return;

		ObjMenuItem item = null;
		if (mMenuList != null) {
			// Position 0 becomes a locally built radio item with id -1 and an empty final
			// argument.
			if (position == 0) {
				item = new ObjMenuItem(-1, R.string.radio, R.drawable.ic_radio, "");
			} else {
				// Rows that do not resolve to an ObjMenuItem, such as section headers, send no
				// callback, but the drawer still closes below.
				Object i = parent.getAdapter().getItem(position);
				if (i instanceof ObjMenuItem) {
					item = (ObjMenuItem) i;
				}
			}
		}
		if (mCallbacks != null && item != null) {
			mCallbacks.onNavigationDrawerItemSelected(position, -1, item);
		}
		if (mDrawerLayout != null) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		}
	}

	@Override
	public void setUp(DrawerLayout drawerLayout)
	{
		super.setUp(R.id.navigation_drawer_left, drawerLayout, Gravity.START);
	}

	/**
	 * Scans the adapter's rows in order and checks the first ObjMenuItem whose id matches. If
	 * nothing matches, the current check is left as it is.
	 */
	public void onTabChangedTo(ObjMenuItem menu) {
		// Update categories listview.
		// Select the new tab item.
		Adapter listAdapter = mMenuList.getAdapter();
		int i = 0;
		int index = -1;
		while (i < listAdapter.getCount()) {
			Object item = listAdapter.getItem(i);
			if (item instanceof ObjMenuItem) {
				if (((ObjMenuItem)item).id == menu.id) {
					index = i;
					break;
				}
			}
			i++;
		}
		if (index != -1) mMenuList.setItemChecked(index, true);
	}

	public void onTabChangedTo(String menu) {
		Adapter listAdapter = mMenuList.getAdapter();
		int i = 0;
		int index = -1;
		while (i < listAdapter.getCount()) {
			Object item = listAdapter.getItem(i);
			if (item instanceof ObjMenuItem) {
				// Matches on the item's resolved title string, compared with
				// HelperUtils.equalsIgnoreGreekCaps instead of by id.
				if (HelperUtils.equalsIgnoreGreekCaps(getString(((ObjMenuItem)item).titleRes), menu)) {
					index = i;
					break;
				}
			}
			i++;
		}
		if (index != -1) mMenuList.setItemChecked(index, true);
	}
}
