/*
 * Runs a screen built from sixteen entries, each a Car made from fixed parallel arrays of an
 * English name, a second name, a picture and a local asset page, shown through a tabbed pager
 * beside a navigation drawer. onCreate fills items, either rebuilt or restored from saved state,
 * then wires the toolbar, the ViewPager with OverviewPagerAdapter, the SlidingTabLayout, the
 * account header and lastly the drawer. The adapter and the listeners are each handed this
 * activity, which offers the list through getItems and filterItems. onSaveInstanceState packs
 * drawer, header and list into one Bundle, and onCreate reads it back under the same key. Back
 * presses close the drawer first; otherwise two presses are needed to leave.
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
import com.pelvalia.ghafoori.labsc.adapter.OverviewPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * State kept across callbacks lives in items and exitPending; other objects reach it through the
 * activity instance they are given.
 */
public class ProfileThree extends android.support.v7.app.AppCompatActivity {

	// Flag to indicate that an exit operation is pending
	boolean exitPending = false;

	private Toolbar toolbar;
	private SlidingTabLayout tabLayout;
	ViewPager viewPager;
	/**
	 * Built in onCreate before the drawer, which takes it; onSaveInstanceState calls it without a
	 * null check, so onCreate must have run first.
	 */
	AccountHeader accountHeader = null;
	/**
	 * Stays null until the end of onCreate; onBackPressed checks for null, but onSaveInstanceState
	 * assumes it is set.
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
		// The arrays are read in parallel by index, so index k of each describes the same entry;
		// all five hold sixteen elements.
		String[] arrayNames = { "Microscope", "Water bath", "Auto clove", "Incubator", " Cell counter", "Centrifuge", "Oven", "Elisa reader", "Elaisa washer", "Auto analyzer", "Balance", "Anaerobic jar",
				"ABG", "Refrigerator and Freezer", "Flame photometer", "Spectrophotometer" };
		String[] arrayNamesFa = { "\u0645\u06cc\u06a9\u0631\u0648\u0633\u06a9\u0648\u067e", "\u0628\u0646 \u0645\u0627\u0631\u064a", "\u0627\u062a\u0648\u0643\u0644\u0627\u0648",
				"\u0627\u0646\u06a9\u0648\u0628\u0627\u062a\u0648\u0631", "\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627\u0631\u0646\u062f\u0629 \u0633\u0644\u0648\u0644\u064a",
				"\u0633\u0627\u0646\u062a\u0631\u064a\u0641\u0648\u0698", "\u0641\u0648\u0631",
				"\u062f\u0633\u062a\u06af\u0627\u0647 \u062e\u0648\u0627\u0646\u0634 \u0627\u0644\u0627\u06cc\u0632\u0627",
				"\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0633\u062a\u0634\u0648\u06cc \u0627\u0644\u0627\u06cc\u0632\u0627",
				"\u0627\u062a\u0648 \u0622\u0646\u0627\u0644\u0627\u06cc\u0632\u0631", "\u062a\u0631\u0627\u0632\u0648",
				"\u062c\u0627\u0631 \u0628\u06cc \u0647\u0648\u0627\u0632\u06cc", "\u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0644\u0627\u062f \u06af\u0627\u0632",
				"\u06cc\u062e\u0686\u0627\u0644 \u0648 \u0641\u0631\u06cc\u0632\u0631", "\u0641\u0644\u064a\u0645 \u0641\u062a\u0648\u0645\u062a\u0631",
				"\u0627\u0633\u067e\u0643\u062a\u0631\u0648\u0641\u062a\u0648\u0645\u062a\u0631" };
		// Every entry is group 0, so year 0 keeps all sixteen and any other year keeps none.
		int[] groups = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		int[] pictures = { R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc,
				R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc, R.drawable.labsc };
		String[] links = { "file:///android_asset/micros.html", "file:///android_asset/WaterBath.html", "file:///android_asset/AutoClove.html", "file:///android_asset/Incubator.html",
				"file:///android_asset/cell.html", "file:///android_asset/santi.html", "file:///android_asset/Oven.html", "file:///android_asset/eliza.html", "file:///android_asset/shoseelis.html",
				"file:///android_asset/aotuan.html", "file:///android_asset/trazo.html", "file:///android_asset/jar.html", "file:///android_asset/abg.html", "file:///android_asset/frizer.html",
				"file:///android_asset/Flame.html", "file:///android_asset/Spectrop.html" };
		List data = new ArrayList();

		// Indices wrap with the modulo, so a count above sixteen repeats entries: count 18 maps
		// i=16 and i=17 to indices 0 and 1, adding a second Microscope and Water bath. A count of
		// 0 or less returns an empty list.
		for (int i = 0; i < count; i++) {
			// The picture is indexed by the names array length, so the two arrays stay paired only
			// while their lengths are equal.
			Car car = new Car(arrayNames[(i % arrayNames.length)], arrayNamesFa[(i % arrayNamesFa.length)], pictures[(i % arrayNames.length)]);
			car.setUrl(links[(i % links.length)]);
			car.setGroup(groups[(i % arrayNamesFa.length)]);

			// The filter runs after each entry is built, so skipped entries still use up their
			// index; the next kept entry does not take their slot.
			if ((year == 0) || ((car).getGroup() == year)) {
				data.add(car);
			}
		}

		return data;
	}

	/**
	 * onCreate calls this with 16, which produces each entry exactly once.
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
		// Filters the current items list rather than rebuilding, so a list restored from saved
		// state is filtered as restored. The result is a new list holding the same Car objects,
		// and items must be set, meaning onCreate has run.
		List res = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if ((year == 0) || (((Car) items.get(i)).getGroup() == year)) {
				res.add(items.get(i));
			}
		}
		return res;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it are seen by filterItems and
	 * written out by onSaveInstanceState.
	 */
	public List getItems() {

		return items;
	}

	@Override
	public void onBackPressed() {

		// An open drawer takes the press and does not count toward the two-press exit.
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
				// System.exit ends the process, so the flag and toast lines below are not reached
				// on this path.
				System.exit(0);
			}

			// At this point the back-button has been pressed the first time. So
			// a toast is shown for the user and the exitPending flag is raised
			exitPending = true;

			Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

			// Posts ProfileThreeFlagResetTask, given this activity, to run on the main thread
			// after 2000 ms. Until something clears exitPending, the next back press with the
			// drawer closed leaves.
			new Handler().postDelayed(new ProfileThreeFlagResetTask(this),2000);
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.activity_main_free);

		// Construct the items
		if (savedInstanceState != null) {
			// The key must match the one written in onSaveInstanceState; restoring keeps the exact
			// saved entries instead of rebuilding them.
			items = savedInstanceState.getParcelableArrayList("listCars");
		} else {
			items = buildAllItems(16);
		}

		// Build the toolbar
		toolbar = (Toolbar) findViewById(R.id.tb_main);
		toolbar.setTitle("LabSc");
		// The toolbar becomes the action bar before the options menu is built and before the
		// drawer binds its toggle to it.
		setSupportActionBar(toolbar);

		// Build the viewpager
		viewPager = (ViewPager) findViewById(R.id.vp_tabs);
		// The adapter is given this activity, so its pages can reach the items state held here.
		PagerAdapter pagerAdapter = new OverviewPagerAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(pagerAdapter);

		// Build the tab layout
		tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
		tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
		tabLayout.setOnPageChangeListener(new PageChangeListener2(this));
		// The pager must already have its adapter when it is attached here, because the tabs are
		// created from that pager.
		tabLayout.setViewPager(viewPager);

		// Build the drawer menu
		IProfile section1 = new ProfileDrawerItem().withName("Section 1").withEmail("Preparations").withIcon(R.drawable.syringe).withIdentifier(2);
		// Profile identifiers do not follow the section numbers: Section 1 is 2, Section 3 is 1
		// and Section 2 is 3. Any code matching on identifier sees these values.
		IProfile section3 = new ProfileDrawerItem().withName("Section 3").withEmail("Laboratory tests").withIcon(R.drawable.blood_tube).withIdentifier(1);

		IProfile section2 = new ProfileDrawerItem().withName("Section 2").withEmail("Laboratory equipment").withIcon(R.drawable.profile3).withIdentifier(3);

		IProfile section4 = new ProfileDrawerItem().withName("Section 4").withEmail("Hematology and Blood Bank").withIcon(R.drawable.icon_hematology).withIdentifier(4);
		IProfile section5 = new ProfileDrawerItem().withName("Section 5").withEmail("Body fluide").withIcon(R.drawable.mic_icon_waste_water).withIdentifier(5);
		IProfile section6 = new ProfileDrawerItem().withName("Section 6").withEmail("Immunology And serology").withIcon(R.drawable.chemistry_icon).withIdentifier(6);
		IProfile section7 = new ProfileDrawerItem().withName("Section 7").withEmail("Bacteriology").withIcon(R.drawable.bacteria).withIdentifier(7);
		IProfile section8 = new ProfileDrawerItem().withName("Section 8").withEmail("Parasitology").withIcon(R.drawable.angal).withIdentifier(8);

		// Passing savedInstanceState lets the header restore the previously active profile after
		// recreation.
		accountHeader = new AccountHeaderBuilder().withActivity(this).withHeaderBackground(R.drawable.labsc)
				.addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
				.withOnAccountHeaderListener(new ProfileThreeDrawerClickListener(this)).withSavedInstance(savedInstanceState)
				.build();

		// Section 2 is made active only on a fresh start; after recreation the restored choice is
		// left in place.
		if ((savedInstanceState == null)) {

			accountHeader.setActiveProfile(section2);
		}

		// All six drawer items, with identifiers 1 to 6, are non-selectable, so a click highlights
		// nothing and is handled only by ProfileThreeMenuClickListener. The drawer also stays
		// closed on first launch.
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
				.withOnDrawerItemClickListener(new ProfileThreeMenuClickListener(this))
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

		// Devices from HONEYCOMB on read the action view directly; older ones go through
		// MenuItemCompat.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			searchView = (SearchView) menuItem.getActionView();
		} else {
			searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
		}

		// The searchable configuration comes from this activity's component, and the cast to
		// SearchView assumes the menu item declares one as its action view.
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setQueryHint(getResources().getString(R.string.search_hint));
		// Returning true makes the menu visible.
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
		// After launching any activity the call still falls through to super, whose result decides
		// whether the event counts as handled.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Each title is replaced by a span covering its full length; a title that is null would
		// throw on toString.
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
		// Order matters: the drawer writes into outState, the header adds to the returned Bundle,
		// then the list is added. The same combined Bundle goes to super.
		Bundle drawerState = drawerController.saveInstanceState(outState);
		drawerState = accountHeader.saveInstanceState(drawerState);
		// The cast holds because items is always an ArrayList, either built by buildItems or
		// returned by getParcelableArrayList; onCreate reads it back under this key.
		drawerState.putParcelableArrayList("listCars", (ArrayList<Car>) items);
		super.onSaveInstanceState(drawerState);
	}

}
