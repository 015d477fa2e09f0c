/*
 * Hosts the immunology and serology screen. It creates or restores a list of twenty Car entries,
 * mounts an ImmunologyPagerAdapter in a ViewPager under a SlidingTabLayout, and adds a material
 * drawer whose account header lists eight section profiles. The Car list is held in items. It is
 * filled once in onCreate and written to the Bundle under "listCars" in onSaveInstanceState, so a
 * recreated activity reads the saved list instead of rebuilding it. The account header is built
 * before the drawer that embeds it, and both save their own state into the same Bundle. Leaving
 * through Back takes two presses, tracked by backPressed.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.pelvalia.ghafoori.labsc.adapter.ImmunologyPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

public class ImunProf extends AppCompatActivity {
    ViewPager viewPager;
    /**
     * Set on a first back press. While it is true, the next back press leaves the app.
     * onBackPressed posts an ImunProfFlagResetTask 2000 ms after setting it.
     */
    boolean backPressed = false;
    /**
     * A raw List of Car objects. onSaveInstanceState casts it to ArrayList, so it must hold one;
     * buildItems and getParcelableArrayList both return an ArrayList.
     */
    private List items;
    private Toolbar toolbar;
    private SlidingTabLayout tabLayout;
    /**
     * Null until onCreate runs. onSaveInstanceState dereferences both it and navigationDrawer
     * without a check.
     */
    com.mikepenz.materialdrawer.AccountHeader accountHeader = null;
    private Drawer navigationDrawer = null;
    private boolean initialized = false;
    private static String logTag = "LOG";

    /**
     * Builds count items. Each index i picks from every table by i modulo that table's length, so
     * indices past the end wrap to the start. With count 20 each label is used once. Type 0 keeps
     * every item; any other type keeps only items whose getGroup() equals it.
     */
    public List buildItems(int count, int type) {
        // labels, labelsFa, types, images and urls are parallel tables, where row i of each
        // describes the same item. Adding a topic means adding an entry to all five at the same
        // index.
        String labels[] = {"Introduction", "Serial dilutions", "Serlogy methods", "Precipitation", "Electrophoresis", "Agglutination", "Flloculation", "Immunoassay techniques", "Elisa", "Chemiluminescence", "Nephelometry", "Introduction", "Brucellosis", "CRP", "Rheumatoid Arthritis","Antistreptolysin O (ASO)","Widal","RPR","Tuberculin","Weil-Felix Test"};
        String labelsFa[] = {"\u0645\u0642\u062f\u0645\u0647", "\u0633\u0631\u06cc\u0627\u0644 \u0631\u0642\u062a",
                "\u0631\u0648\u0634 \u0647\u0627\u06cc \u0633\u0631\u0648\u0644\u0648\u0698\u06cc",
                "\u0631\u0633\u0648\u0628 \u06af\u0630\u0627\u0631\u064a",
                "\u0627\u0644\u06a9\u062a\u0631\u0648\u0641\u0648\u0631\u0632",
                "\u0622\u06af\u0644\u0648\u062a\u064a\u0646\u0627\u0633\u064a\u0648\u0646",
                "\u0641\u0648\u0644\u064a\u0643\u0648\u0644\u0627\u0633\u064a\u0648\u0646",
                "\u062a\u0643\u0646\u064a\u0643 \u0647\u0627\u064a \u0627\u064a\u0645\u0646\u0648\u0627\u0633\u064a",
                "\u0627\u0644\u0627\u064a\u0632\u0627",
                "\u0643\u0645\u064a \u0644\u0648\u0645\u064a\u0646\u0633\u0627\u0646\u0633",
                "\u0646\u0641\u0644\u0648\u0645\u062a\u0631\u06cc", "\u0645\u0642\u062f\u0645\u0647",
                "\u062a\u0628 \u0645\u0627\u0644\u062a",
                "\u067e\u0631\u0648\u062a\u0626\u06cc\u0646 \u0648\u0627\u06a9\u0646\u0634\u06cc C",
                "\u0622\u0631\u062a\u0631\u064a\u062a \u0631\u0645\u0627\u062a\u0648\u0626\u06cc\u062f",
                "\u0627\u0633\u062a\u0631\u067e\u062a\u0648\u0644\u06cc\u0632\u06cc\u0646O",
                "\u0622\u0632\u0645\u0648\u0646 \u0648\u06cc\u062f\u0627\u0644",
                "\u062a\u0633\u062a \u0647\u0627\u06cc \u063a\u06cc\u0631\u062a\u0631\u0648\u067e\u0648\u0646\u0645\u0627\u06cc\u06cc",
                "\u062a\u0633\u062a \u067e\u0648\u0633\u062a\u06cc \u062a\u0648\u0628\u0631\u06a9\u0648\u0644\u06cc\u0646",
                "\u062a\u0633\u062a \u0648\u06cc\u0644- \u0641\u0644\u06cc\u06a9\u0633"};
        // Rows 0 to 10 are group 1 and use the IMO pages; rows 11 to 19 are group 2 and use the
        // ser pages. For example, buildItems(20, 2) returns the 9 items from the second
        // Introduction through Weil-Felix Test.
        int types[] = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1,1,2,2,2,2,2,2,2,2,2};
        int images[] = { R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser,R.drawable.ser,R.drawable.ser};
        String urls[] = {"file:///android_asset/IMO.html", "file:///android_asset/IMO2.html", "file:///android_asset/IMO3.html","file:///android_asset/IMO4.html","file:///android_asset/IMO5.html","file:///android_asset/IMO6.html","file:///android_asset/IMO7.html","file:///android_asset/IMO8.html","file:///android_asset/IMO9.html","file:///android_asset/IMO10.html","file:///android_asset/IMO11.html","file:///android_asset/ser.html","file:///android_asset/ser1.html","file:///android_asset/ser2.html","file:///android_asset/ser3.html","file:///android_asset/ser4.html","file:///android_asset/ser5.html","file:///android_asset/ser6.html","file:///android_asset/ser7.html","file:///android_asset/ser8.html"};
        // This local list shadows the items field, which is left untouched here.
        List items = new ArrayList();
        for (int i = 0; i < count; i++) {
            // Every table has 20 entries, so each modulo yields the same row in all of them. For
            // example, i = 25 reads row 5, Agglutination.
            Car item = new Car(labels[i % labels.length], labelsFa[i % labelsFa.length], images[i % labels.length]);
            item.setUrl(urls[i % urls.length]);
            // The group is set before the filter test below reads it back through getGroup.
            item.setGroup(types[i % labelsFa.length]);

            if (type == 0 || item.getGroup() == type)
                items.add(item);
        }
        return items;
    }

    /**
     * Returns the unfiltered list. onCreate calls it with 20 on a fresh start.
     */
    public List createItems(int count) {
        return buildItems(count, 0);
    }

    /**
     * Filters the stored items field rather than a fresh build, so it reflects a restored list. It
     * copies into a new list and never changes the field. It must run after onCreate has set
     * items, or size() throws a NullPointerException.
     */
    public List filterItems(int type) {
        List<Car> items = new ArrayList();

        for (int i = 0; i < this.items.size(); i++)
            if (type == 0 || ((Car) this.items.get(i)).getGroup() == type)
                items.add((Car) this.items.get(i));

        return items;
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller also reach the saved
     * state.
     */
    public List getItems() {
        return items;
    }

    /**
     * When navigationDrawer exists and its isDrawerOpen() is true, only its closeDrawer() runs and the exit logic is
     * skipped. Otherwise a press while backPressed is already set goes to the home screen,
     * finishes and ends the process.
     */
    @Override
    public void onBackPressed() {
        if (navigationDrawer != null && navigationDrawer.isDrawerOpen())
            navigationDrawer.closeDrawer();
        else {
            if (backPressed) {
                // The HOME intent is started before finish and System.exit so the home screen
                // comes forward. System.exit ends the process, so the lines below do not run on a
                // second press.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                System.exit(0);
            }

            // Reached on a first press. The Handler is created on the main thread, so the reset
            // task runs on that thread's Looper after 2000 ms.
            this.backPressed = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ImunProfFlagResetTask(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_free);

        // On recreation the list comes back from the same "listCars" key that onSaveInstanceState
        // writes, so createItems runs only on a fresh start.
        if (savedInstanceState != null)
            items = savedInstanceState.getParcelableArrayList("listCars");
        else
            items = createItems(20);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        // The adapter is given this activity. The tab colours and custom tab view are set before
        // setViewPager links the tabs to this pager.
        viewPager.setAdapter(new ImmunologyPagerAdapter(getSupportFragmentManager(), this));
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setOnPageChangeListener(new PageChangeListener(this));
        tabLayout.setViewPager(viewPager);

        // The identifiers do not follow the section numbers. section1 has id 2, section3 has id 1
        // and section2 has id 3, while sections 4 to 8 use ids 4 to 8.
        IProfile section1 = new ProfileDrawerItem().withName("Section 1").withEmail("Preparations").withIcon(R.drawable.syringe).withIdentifier(2);
        IProfile section3 = new ProfileDrawerItem().withName("Section 3").withEmail("Laboratory tests").withIcon(R.drawable.blood_tube).withIdentifier(1);
        IProfile section2 = new ProfileDrawerItem().withName("Section 2").withEmail("Laboratory equipment").withIcon(R.drawable.profile3).withIdentifier(3);
        IProfile section4 = new ProfileDrawerItem().withName("Section 4").withEmail("Hematology and Blood Bank").withIcon(R.drawable.icon_hematology).withIdentifier(4);
        IProfile section5 = new ProfileDrawerItem().withName("Section 5").withEmail("Body fluide").withIcon(R.drawable.mic_icon_waste_water).withIdentifier(5);
        IProfile section6 = new ProfileDrawerItem().withName("Section 6").withEmail("Immunology and Serology").withIcon(R.drawable.chemistry_icon).withIdentifier(6);
        IProfile section7 = new ProfileDrawerItem().withName("Section 7").withEmail("Bacteriology").withIcon(R.drawable.bacteria).withIdentifier(7);
        IProfile section8 = new ProfileDrawerItem().withName("Section 8").withEmail("Parasitology").withIcon(R.drawable.angal).withIdentifier(8);

        // Must be built before navigationDrawer, which receives it through withAccountHeader. The saved
        // state is passed in so a restore keeps its selection.
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
                .withOnAccountHeaderListener(new ImunProfDrawerClickListener(this))
                .withSavedInstance(savedInstanceState)
                .build();

        // section6 is marked active only on a fresh start. On a restore, the selection the header
        // read through withSavedInstance is left in place.
        if (savedInstanceState == null)
            accountHeader.setActiveProfile(section6);

        // The six menu items have ids 1 to 6 and are not selectable, so a click goes to
        // ImunProfMenuClickListener without leaving an item highlighted.
        // withShowDrawerOnFirstLaunch(false) keeps the drawer closed on first start.
        navigationDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(accountHeader)
                .addDrawerItems(
                       new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                       new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                       new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                       new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                       new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(5).withSelectable(false),
                       new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1).withIdentifier(6).withSelectable(false))
                .withOnDrawerItemClickListener(new ImunProfMenuClickListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.action_searchable_activity);

        SearchView searchView;
        // On API 11 and newer, the action view is read straight from the MenuItem; older versions
        // go through MenuItemCompat. Either way, the result is cast to the support SearchView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            searchView = (SearchView) searchMenuItem.getActionView();
        else
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        // Searchable info is looked up by this activity's component name, so the search view uses
        // the configuration registered for this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three ids open Email, About or Guide. Every id, including these, is then passed to
        // super, and its result is returned.
        int itemId = item.getItemId();
        if (itemId == R.id.action_contact_activity)
            startActivity(new Intent(this, Email.class));
        else if (itemId == R.id.action_about_activity)
            startActivity(new Intent(this, About.class));
        else if (itemId == R.id.action_guide_activity)
            startActivity(new Intent(this, Guide.class));

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Wraps each title in a SpannableString coloured colorPrimaryLight across its whole
        // length. The loop runs each time the menu is prepared, and toString drops any earlier
        // span first.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            String title = item.getTitle().toString();
            Spannable spannable = new SpannableString(title);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(spannable);
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The drawer and the header each return the Bundle to use next, and the reassignments keep
        // it. The list is stored under "listCars" before super saves the rest.
        outState = navigationDrawer.saveInstanceState(outState);
        outState = accountHeader.saveInstanceState(outState);
        outState.putParcelableArrayList("listCars", (ArrayList) items);
        super.onSaveInstanceState(outState);
    }
}
