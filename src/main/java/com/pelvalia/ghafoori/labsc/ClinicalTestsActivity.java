/*
 * Base for the two clinical-test screens. onCreate restores or builds the Car list, then sets up
 * toolbar, tabbed pager, section header and drawer, taking adapter, listeners, drawer items and
 * the back-press reset from the subclass's factory methods. All those factories are called from
 * inside onCreate, so they cannot rely on anything a subclass sets after super.onCreate returns.
 * The list is saved under "listCars" and restored in onCreate, and backPressedOnce links two back
 * presses into an exit.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two main screens share: MainActivity's clinical test topics in seven tabs, the section
 * header, the navigation drawer, back twice to leave and the search menu. FreeMainActivity and
 * MainActivity give their own pager adapter, listeners and drawer items.
 */
public abstract class ClinicalTestsActivity extends android.support.v7.app.AppCompatActivity {

    private Toolbar toolbar;
    /**
     * The section header; the screens' section listeners read it.
     */
    AccountHeader accountHeader;
    /**
     * Built at the end of onCreate; onBackPressed tests it for null before use.
     */
    private Drawer navigationDrawer;
    /**
     * Package-visible and given the subclass's adapter in onCreate.
     */
    ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Car entries, saved to and restored from the bundle under "listCars".
     */
    private List items;
    /**
     * Set by the first back press and cleared by the createFlagReset runnable 2000 ms later; a
     * back press while it is true leaves the app.
     */
    boolean backPressedOnce = false;

    /**
     * Called once in onCreate after items is set, so the adapter may already read the list through
     * getItems or filterItems.
     */
    abstract FragmentPagerAdapter createPagerAdapter();

    /**
     * Passed to the section header in onCreate and run on taps on the eight section profiles built
     * there.
     */
    abstract AccountHeader.OnAccountHeaderListener createSectionListener();

    /**
     * Added to the drawer in onCreate; their identifiers are what the drawer listener receives.
     */
    abstract IDrawerItem[] createDrawerItems();

    abstract Drawer.OnDrawerItemClickListener createDrawerListener();

    /**
     * Clears backPressedOnce when it runs.
     */
    abstract Runnable createFlagReset();

    /**
     * Returns the stored Car objects whose group matches the given one; a group of 0 returns all
     * of them. The list holds the same references as items.
     */
    public List filterItems(int group) {
        List list = new ArrayList();
        // Example: with items holding groups 1, 1 and 2, filterItems(2) returns a one-element list
        // and filterItems(0) returns all three in order.
        for (int i = 0; i < items.size(); i++) {
            if (group == 0 || ((Car) items.get(i)).getGroup() == group)
                list.add(items.get(i));
        }
        return list;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getItems() {
        return items;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise the first press arms the exit for two seconds
        // and a second press within them leaves the app.
        if (navigationDrawer != null && navigationDrawer.isDrawerOpen()) {
            navigationDrawer.closeDrawer();
        } else {
            // Second press within the window: start the home screen as a new task, finish, then
            // System.exit(0) ends the process, so the lines below never run on this path.
            if (backPressedOnce) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                System.exit(0);
            }

            // First press: arm the flag and show the message.
            this.backPressedOnce = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

            // Handler() binds to the current thread's looper, the main thread here, so the reset
            // runs on the UI thread like onBackPressed itself.
            new Handler().postDelayed(createFlagReset(), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_free);

        // On recreation the list comes back from the bundle under "listCars".
        if (savedInstanceState != null) {
            items = savedInstanceState.getParcelableArrayList("listCars");
        } else {
            // On a fresh start the list comes from MainActivity.buildItems, so every subclass of
            // this class starts from the same topics.
            items = MainActivity.buildItems(MainActivity.TOPIC_COUNT, 0);
        }

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        // The adapter is set before setViewPager below links the tab strip to this pager.
        viewPager.setAdapter(createPagerAdapter());

        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setViewPager(viewPager);

        // Identifiers differ from the section numbers for Sections 1 to 3: Section 1 carries 2,
        // Section 2 carries 3 and Section 3 carries 1. The section listener sees these
        // identifiers, not the names.
        IProfile section1, section2, section3, section4, section5, section6, section7, section8;

        section1 = new ProfileDrawerItem().withName("Section 1")
                .withEmail("Preparations")
                .withIcon(R.drawable.syringe)
                .withIdentifier(2);
        section3 = new ProfileDrawerItem().withName("Section 3")
                .withEmail("Laboratory tests")
                .withIcon(R.drawable.blood_tube)
                .withIdentifier(1);
        section2 = new ProfileDrawerItem().withName("Section 2")
                .withEmail("Laboratory equipment")
                .withIcon(R.drawable.profile3)
                .withIdentifier(3);
        section4 = new ProfileDrawerItem().withName("Section 4")
                .withEmail("Hematology and Blood Bank")
                .withIcon(R.drawable.icon_hematology)
                .withIdentifier(4);
        section5 = new ProfileDrawerItem().withName("Section 5")
                .withEmail("Body fluide")
                .withIcon(R.drawable.mic_icon_waste_water)
                .withIdentifier(5);
        section6 = new ProfileDrawerItem().withName("Section 6")
                .withEmail("Immunology And serology")
                .withIcon(R.drawable.chemistry_icon)
                .withIdentifier(6);
        section7 = new ProfileDrawerItem().withName("Section 7")
                .withEmail("Bacteriology")
                .withIcon(R.drawable.bacteria)
                .withIdentifier(7);
        section8 = new ProfileDrawerItem().withName("Section 8")
                .withEmail("Parasitology")
                .withIcon(R.drawable.angal)
                .withIdentifier(8);

        // withSavedInstance restores the active profile from the bundle that onSaveInstanceState
        // fills.
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
                .withOnAccountHeaderListener(createSectionListener())
                .withSavedInstance(savedInstanceState)
                .build();

        // These screens are the "Laboratory tests" section; a recreated activity keeps the saved one.
        if (savedInstanceState == null) {
            accountHeader.setActiveProfile(section3);
        }

        // The drawer embeds the header built above, so the header must exist first;
        // withSavedInstance restores its state after recreation.
        navigationDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(accountHeader)
                .addDrawerItems(createDrawerItems())
                .withOnDrawerItemClickListener(createDrawerListener())
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The search field sends its query to the searchable activity named in the manifest.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Requires menu_main to hold action_searchable_activity with a SearchView action view; a
        // missing item makes findItem return null and this line throws.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_searchable_activity).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch still returns the superclass's answer rather than true; home and unlisted
        // items are handled by the superclass alone.
        int id = item.getItemId();
        if (id == R.id.action_contact_activity) {
            startActivity(new Intent(this, Email.class));
        } else if (id == R.id.action_about_activity) {
            startActivity(new Intent(this, About.class));
        } else if (id == R.id.action_guide_activity) {
            startActivity(new Intent(this, Guide.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each saveInstanceState call adds its state to the bundle and returns it, so the
        // reassignments keep one bundle that super receives last.
        outState = navigationDrawer.saveInstanceState(outState);
        outState = accountHeader.saveInstanceState(outState);
        // The cast needs items to be an ArrayList with Parcelable elements; onCreate reads it back
        // under the same key.
        outState.putParcelableArrayList("listCars", (ArrayList<? extends Parcelable>) items);
        super.onSaveInstanceState(outState);
    }
}
