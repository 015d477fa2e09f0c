/*
 * Runs a screen built from six entries, each a Car made from fixed parallel arrays of an English
 * name, a second name, a picture and a local asset page, shown in a tabbed pager with
 * SummaryPagerAdapter beside a navigation drawer. onCreate restores or rebuilds items, then sets
 * up the toolbar, the pager and tabs, the account header and the drawer, in that order. The
 * adapter and the listeners receive this activity and can read the list through getItems or
 * filterItems. Saved state carries drawer, header and list in one Bundle, and back presses close
 * the drawer before the two-press exit applies.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.pelvalia.ghafoori.labsc.adapter.SummaryPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state across callbacks lives in items and exitPending; other classes reach it through the
 * activity they are given.
 */
public class ProfileTwo extends android.support.v7.app.AppCompatActivity {
	// Flag to indicate that an exit operation is pending
	boolean exitPending = false;

	private Toolbar toolbar;
	private SlidingTabLayout tabLayout;
	ViewPager viewPager;
	/**
	 * Must be built before the drawer and before any save of state, since onSaveInstanceState uses
	 * it unchecked.
	 */
	AccountHeader accountHeader = null;
	/**
	 * Remains null until the end of onCreate; onBackPressed checks for null, onSaveInstanceState
	 * does not.
	 */
	private Drawer drawerController = null;
	private boolean ready = false;
	// The items data
	private List items;
	private static String logTag = "LOG";

	/**
	 * Build items.
	 * 
	 * @param count
	 *            the count
	 * @param year
	 *            the year to filter by, 0 for all
	 * @return the list
	 */
	public List buildItems(int count, int year) {
		// Entry k of each array describes the same item; all five arrays hold six elements.
		String[] arrayNames = { "Introduction", "Patient Factors", "Blood sampling", "Wound sampling", "Reproductive sampling", "Respiratory sampling" };
		String[] arrayNamesFa = { "\u0645\u0642\u062f\u0645\u0647",
				"\u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627\u06cc \u0645\u062a\u063a\u06cc\u0631 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0628\u06cc\u0645\u0627\u0631",
				"\u0646\u0645\u0648\u0646\u0647 \u06af\u06cc\u0631\u06cc \u062e\u0648\u0646", "\u0646\u0645\u0648\u0646\u0647 \u06af\u06cc\u0631\u06cc \u0632\u062e\u0645",
				"\u0646\u0645\u0648\u0646\u0647 \u06af\u06cc\u0631\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u062a\u0646\u0627\u0633\u0644\u06cc",
				"\u0646\u0645\u0648\u0646\u0647 \u06af\u06cc\u0631\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u062a\u0646\u0641\u0633\u06cc" };
		// With every group at 0, year 0 keeps all six entries and any other year keeps none.
		int[] groups = { 0, 0, 0, 0, 0, 0 };
		int[] pictures = { R.drawable.labiwork, R.drawable.labiwork, R.drawable.labiwork, R.drawable.labiwork, R.drawable.labiwork, R.drawable.labiwork };
		String links[] = { "file:///android_asset/moghadmeh.html", "file:///android_asset/fmb.html", "file:///android_asset/nemob.html", "file:///android_asset/nemoz.html", "file:///android_asset/nemotan.html",
				"file:///android_asset/nemodt.html" };
		List data = new ArrayList();

		// The modulo wraps indices: count 8 builds i=6 and i=7 from indices 0 and 1, repeating
		// Introduction and Patient Factors. A count of 0 or less yields an empty list.
		for (int i = 0; i < count; i++) {
			// The picture uses the names array length as its modulus, so the arrays stay paired
			// only while their lengths match.
			Car car = new Car(arrayNames[(i % arrayNames.length)], arrayNamesFa[(i % arrayNamesFa.length)], pictures[(i % arrayNames.length)]);
			car.setUrl(links[(i % links.length)]);
			car.setGroup(groups[(i % arrayNamesFa.length)]);

			// Filtered entries still use up their index, so the following kept entry does not move
			// into their place.
			if ((year == 0) || ((car).getGroup() == year)) {
				data.add(car);
			}
		}

		return data;
	}

	/**
	 * onCreate passes 6, giving each entry exactly once.
	 */
	public List buildAllItems(int count) {
		return buildItems(count, 0);
	}

	/**
	 * Filter items.
	 * 
	 * @param year
	 *            the year to filter by, 0 for all
	 * @return the list
	 */
	public List filterItems(int year) {
		List res = new ArrayList();
		// Reads the current items list, so it needs onCreate to have set it; the new list shares
		// the same Car objects.
		for (int i = 0; i < items.size(); i++) {
			if ((year == 0) || (((Car) items.get(i)).getGroup() == year)) {
				res.add(items.get(i));
			}
		}
		return res;
	}

	/**
	 * Hands out the live list itself; edits by a caller are kept and saved.
	 */
	public List getItems() {

		return items;
	}

	@Override
	public void onBackPressed() {

		// With the drawer open, back only closes it and leaves exitPending unchanged.
		if ((drawerController != null) && drawerController.isDrawerOpen()) {
			drawerController.closeDrawer();
		} else {
			if (exitPending) {
				// Go to home and exit the app
				Intent home_intent = new Intent(Intent.ACTION_MAIN);
				home_intent.addCategory(Intent.CATEGORY_HOME);
				home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(home_intent);
				finish();
				// The process ends here, so nothing below runs on the exit path.
				System.exit(0);
			}

			// At this point the back-button has been pressed the first time. So
			// a toast is shown for the user and the exitPending flag is raised
			exitPending = true;

			Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

			// Schedules ProfileTwoFlagResetTask with this activity on the main thread after 2000
			// ms; while exitPending stays set, a further back press exits.
			new Handler().postDelayed(new ProfileTwoFlagResetTask(this),2000);
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_free);

		// Construct the items
		if (savedInstanceState != null) {
			// Reads the key written by onSaveInstanceState, so recreation keeps the saved entries
			// rather than rebuilding.
			items = savedInstanceState.getParcelableArrayList("listCars");
		} else {
			items = buildAllItems(6);
		}

		// Build the toolbar
		toolbar = (Toolbar) findViewById(R.id.tb_main);
		toolbar.setTitle("LabSc");
		// Needed before the options menu is created and before the drawer attaches its toggle to
		// this toolbar.
		setSupportActionBar(toolbar);

		// Build the viewpager
		viewPager = (ViewPager) findViewById(R.id.vp_tabs);
		PagerAdapter pagerAdapter = new SummaryPagerAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(pagerAdapter);

		// Build the tab layout
		tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
		tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
		tabLayout.setOnPageChangeListener(new PageChangeListenerTwo(this));
		// The pager already has its adapter at this point, which the tabs are created from.
		tabLayout.setViewPager(viewPager);

		// Build the drawer menu
		IProfile section1 = new ProfileDrawerItem().withName("Section 1").withEmail("Preparations").withIcon(R.drawable.syringe).withIdentifier(2);
		// Identifiers differ from section numbers: Section 1 is 2, Section 3 is 1, Section 2 is 3.
		IProfile section3 = new ProfileDrawerItem().withName("Section 3").withEmail("Laboratory tests").withIcon(R.drawable.blood_tube).withIdentifier(1);

		IProfile section2 = new ProfileDrawerItem().withName("Section 2").withEmail("Laboratory equipment").withIcon(R.drawable.profile3).withIdentifier(3);

		IProfile section4 = new ProfileDrawerItem().withName("Section 4").withEmail("Hematology and Blood Bank").withIcon(R.drawable.icon_hematology).withIdentifier(4);
		IProfile section5 = new ProfileDrawerItem().withName("Section 5").withEmail("Body fluide").withIcon(R.drawable.mic_icon_waste_water).withIdentifier(5);
		IProfile section6 = new ProfileDrawerItem().withName("Section 6").withEmail("Immunology And serology").withIcon(R.drawable.chemistry_icon).withIdentifier(6);
		IProfile section7 = new ProfileDrawerItem().withName("Section 7").withEmail("Bacteriology").withIcon(R.drawable.bacteria).withIdentifier(7);
		IProfile section8 = new ProfileDrawerItem().withName("Section 8").withEmail("Parasitology").withIcon(R.drawable.angal).withIdentifier(8);

		// The saved state passed in lets the header bring back the previous active profile.
		accountHeader = new AccountHeaderBuilder().withActivity(this).withHeaderBackground(R.drawable.labsc)
				.addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
				.withOnAccountHeaderListener(new ProfileTwoDrawerClickListener(this)).withSavedInstance(savedInstanceState)
				.build();

		// Section 1 becomes active only on a fresh start, so a restored choice is not overwritten.
		if ((savedInstanceState == null)) {

			accountHeader.setActiveProfile(section1);
		}

		// Six non-selectable items with identifiers 1 to 6 send clicks to
		// ProfileTwoMenuClickListener, and the drawer starts closed on first launch.
		drawerController = new DrawerBuilder().withActivity(this).withToolbar(toolbar).withHasStableIds(true)
				.withActionBarDrawerToggleAnimated(true).withDrawerGravity(Gravity.START).withActionBarDrawerToggle(true).withAccountHeader(accountHeader)
				.addDrawerItems(new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1)
						.withIdentifier(1).withSelectable(false),
					new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1)
						.withIdentifier(2).withSelectable(false),
					new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1)
						.withIdentifier(3).withSelectable(false),
					new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1)
						.withIdentifier(4).withSelectable(false),
					new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code)
						.withIdentifier(5).withSelectable(false),
					new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1)
						.withIdentifier(6).withSelectable(false))
				.withOnDrawerItemClickListener(new ProfileTwoMenuClickListener(this))
				.withSavedInstance(savedInstanceState).withShowDrawerOnFirstLaunch(false)
				.build();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		MenuItem menuItem = menu.findItem(R.id.action_searchable_activity);

		SearchView searchView;

		// From HONEYCOMB on the action view is read directly; earlier versions use MenuItemCompat.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			searchView = (SearchView) menuItem.getActionView();
		} else {
			searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
		}

		// Binds search to this activity's searchable configuration; the cast requires a SearchView
		// as the item's action view.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setQueryHint(getResources().getString(R.string.search_hint));
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.action_contact_activity:
			startActivity(new Intent(this, Email.class));
			break;
		case R.id.action_about_activity:
			startActivity(new Intent(this, About.class));
			break;
		case R.id.action_guide_activity:
			startActivity(new Intent(this, Guide.class));
			break;
		default:
			break;
		}
		// Super is called after any launch, and its result is what gets returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Recolors each title with a span over its whole length; a null title would throw on
		// toString.
		for (int i = 0; i < menu.size(); i++) {
			MenuItem mi = menu.getItem(i);

			// Color the menu item title
			CharSequence menuItemTitle = mi.getTitle();
			String mit = menuItemTitle.toString();
			Spannable mts = new SpannableString(mit);
			mts.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)), 0, mts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mi.setTitle(mts);
		}
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The drawer saves first into outState, the header adds to the result, then the list
		// follows, all in one Bundle passed to super.
		Bundle drawerState = drawerController.saveInstanceState(outState);
		drawerState = accountHeader.saveInstanceState(drawerState);
		// The cast is valid because items comes from buildItems or getParcelableArrayList, both of
		// which give an ArrayList.
		drawerState.putParcelableArrayList("listCars", (ArrayList<Car>) items);
		super.onSaveInstanceState(drawerState);
	}

}
