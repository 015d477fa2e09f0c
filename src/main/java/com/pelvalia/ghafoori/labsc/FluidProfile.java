/*
 * Body-fluid section screen. onCreate restores the topic list from the bundle or builds all nine
 * with buildTopics. It then sets up the toolbar, a SamplePagerAdapter given this activity, the tab
 * strip, the section header with Section 5 active, and the drawer. filterTopics and getTopics give
 * out the stored Car objects by group. viewPager, accountHeader and exitPending are
 * package-visible for the objects that receive this activity: ProfileDrawerListener,
 * MainDrawerListener and the ResetFlagRunnable2 posted after a first back press.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.pelvalia.ghafoori.labsc.adapter.SamplePagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the body fluid section: tabs All, CSF, Urine and Seminal through SamplePagerAdapter,
 * the section header and drawer, and the search menu. topics survives recreation through the
 * "listCars" entry in the saved Bundle.
 */
public class FluidProfile extends AppCompatActivity {
    ViewPager viewPager;
    /**
     * Null until onCreate builds it.
     */
    AccountHeader accountHeader = null;
    /**
     * Armed by the first back press; a back press while it is true goes home and ends the process.
     */
    boolean exitPending = false;
    private Drawer navigationDrawer = null;
    private Toolbar toolbar;
    private SlidingTabLayout tabLayout;
    /**
     * Car topics of all groups, the source for filterTopics. It is restored from and saved to
     * "listCars", so it survives rotation without being rebuilt.
     */
    private List topics;

    /**
     * Builds count topics from the parallel arrays below and keeps those whose group equals the
     * argument; a group of 0 keeps all of them. Index i describes the same topic in every array.
     * Groups: 1 CSF, 2 Urine, 3 Seminal, as the tabs after All.
     */
    public List buildTopics(int count, int group) {
        String titles[] = {"CSF introduction", "CSF cell count", "CSF glucose and protein",
                "Urine introduction", "Urine macroscopic examination", "Urine sediment",
                "Semen introduction", "Semen analysis", "Sperm morphology"};
        String titlesFa[] = {"مقدمه مایع مغزی نخاعی", "شمارش سلولی مایع مغزی نخاعی", "قند و پروتئین مایع مغزی نخاعی",
                "مقدمه ادرار", "آزمایش ماکروسکوپی ادرار", "رسوب ادرار",
                "مقدمه مایع منی", "آنالیز مایع منی", "مورفولوژی اسپرم"};
        int groups[] = {1, 1, 1,
                2, 2, 2,
                3, 3, 3};
        int images[] = {R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water,
                R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water,
                R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water};
        String urls[] = {"file:///android_asset/csf1.html", "file:///android_asset/csf2.html", "file:///android_asset/csf3.html",
                "file:///android_asset/urine1.html", "file:///android_asset/urine2.html", "file:///android_asset/urine3.html",
                "file:///android_asset/semen1.html", "file:///android_asset/semen2.html", "file:///android_asset/semen3.html"};

        List list = new ArrayList();
        // Indices wrap with i % titles.length, so count 12 yields topics 0 to 8, then 0, 1 and 2
        // again, and a count under 9 drops the last ones.
        for (int i = 0; i < count; i++) {
            // titlesFa, images, urls and groups are indexed by the length of titles, so each array
            // must hold at least as many entries as titles or this loop throws
            // ArrayIndexOutOfBoundsException.
            Car item = new Car(titles[i % titles.length], titlesFa[i % titles.length], images[i % titles.length]);
            item.setUrl(urls[i % titles.length]);
            item.setGroup(groups[i % titles.length]);
            // Filtering comes after each Car is built: buildTopics(9, 2) builds nine and returns
            // the three Urine topics at indices 3 to 5.
            if (group == 0 || item.getGroup() == group)
                list.add(item);
        }
        return list;
    }

    /**
     * Returns the stored topics of one group, or all of them for 0. The list holds the same Car
     * objects as topics; none is copied.
     */
    public List filterTopics(int group) {
        List list = new ArrayList();
        // filterTopics(3) on the freshly built list returns the three Semen topics. As the same
        // objects are returned, changes to them show in topics too.
        for (int i = 0; i < topics.size(); i++) {
            if (group == 0 || ((Car) topics.get(i)).getGroup() == group)
                list.add(topics.get(i));
        }
        return list;
    }

    /**
     * The live list, not a copy.
     */
    public List getTopics() {
        return topics;
    }

    /**
     * An open drawer only closes. Otherwise the first press shows the message and posts
     * ResetFlagRunnable2 for 2000 ms later; a second press before then goes to the home screen
     * and ends the process.
     */
    @Override
    public void onBackPressed() {
        if (navigationDrawer != null && navigationDrawer.isDrawerOpen()) {
            navigationDrawer.closeDrawer();
        } else {
            // System.exit(0) below never returns, so the rest of this branch runs only on the
            // first press.
            if (exitPending) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                System.exit(0);
            }
            exitPending = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            // Handler() binds to this thread's looper, so the runnable later runs on the UI
            // thread; each first press posts a fresh one carrying this activity.
            new Handler().postDelayed(new ResetFlagRunnable2(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the free main layout, which supplies the toolbar, pager and tab-strip ids looked
        // up below.
        setContentView(R.layout.activity_main_free);

        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            topics = savedInstanceState.getParcelableArrayList("listCars");
        } else {
            // 9 equals the array length, so each topic is built once.
            topics = buildTopics(9, 0);
        }

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        // The adapter receives this activity, through which getTopics and filterTopics are
        // reachable. The adapter is set before setViewPager links the tab strip to the pager.
        viewPager.setAdapter(new SamplePagerAdapter(getSupportFragmentManager(), this));
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        // Each tab is inflated from tab_view, with its title placed in tv_tab.
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setViewPager(viewPager);

        // Identifiers differ from the section numbers for Sections 1 to 3: Section 1 carries 2,
        // Section 2 carries 3 and Section 3 carries 1; Section 5, this screen, carries 5.
        IProfile section1 = new ProfileDrawerItem().withName("Section 1").withEmail("Preparations").withIcon(R.drawable.syringe).withIdentifier(2);
        IProfile section3 = new ProfileDrawerItem().withName("Section 3").withEmail("Laboratory tests").withIcon(R.drawable.blood_tube).withIdentifier(1);
        IProfile section2 = new ProfileDrawerItem().withName("Section 2").withEmail("Laboratory equipment").withIcon(R.drawable.profile3).withIdentifier(3);
        IProfile section4 = new ProfileDrawerItem().withName("Section 4").withEmail("Hematology and Blood Bank").withIcon(R.drawable.icon_hematology).withIdentifier(4);
        IProfile section5 = new ProfileDrawerItem().withName("Section 5").withEmail("Body fluide").withIcon(R.drawable.mic_icon_waste_water).withIdentifier(5);
        IProfile section6 = new ProfileDrawerItem().withName("Section 6").withEmail("Immunology And serology").withIcon(R.drawable.chemistry_icon).withIdentifier(6);
        IProfile section7 = new ProfileDrawerItem().withName("Section 7").withEmail("Bacteriology").withIcon(R.drawable.bacteria).withIdentifier(7);
        IProfile section8 = new ProfileDrawerItem().withName("Section 8").withEmail("Parasitology").withIcon(R.drawable.angal).withIdentifier(8);

        // withSavedInstance restores the active profile from the bundle filled in
        // onSaveInstanceState; ProfileDrawerListener gets this activity.
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
                .withOnAccountHeaderListener(new ProfileDrawerListener(this))
                .withSavedInstance(savedInstanceState)
                .build();

        // Only on a fresh start; a recreated activity keeps the restored selection.
        if (savedInstanceState == null)
            accountHeader.setActiveProfile(section5);

        // All six items are not selectable, so a tap runs MainDrawerListener without leaving an
        // item highlighted. Their identifiers 1 to 6 are what that listener receives.
        navigationDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(accountHeader)
                .addDrawerItems(new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                        new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                        new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                        new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                        new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(5).withSelectable(false),
                        new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1).withIdentifier(6).withSelectable(false))
                .withOnDrawerItemClickListener(new MainDrawerListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The search field sends its query through this activity's searchable configuration.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Requires menu_main to hold action_searchable_activity with a SearchView action view;
        // getSearchableInfo gives null when this activity has no searchable configuration.
        MenuItem searchItem = menu.findItem(R.id.action_searchable_activity);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each listed branch starts its screen yet still returns the superclass's answer; unlisted
        // items go to the superclass alone.
        int id = item.getItemId();
        if (id == R.id.action_contact_activity)
            startActivity(new Intent(this, Email.class));
        else if (id == R.id.action_about_activity)
            startActivity(new Intent(this, About.class));
        else if (id == R.id.action_guide_activity)
            startActivity(new Intent(this, Guide.class));

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Colours every menu title with the same span over its whole length.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // toString drops any earlier span, so each call rebuilds the title with one colour
            // span instead of stacking spans.
            Spannable title = new SpannableString(item.getTitle().toString());
            title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(title);
        }
        // Returning true keeps the menu displayed.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both drawers write into the bundle and hand it back; the topics go in under the key
        // onCreate reads.
        outState = navigationDrawer.saveInstanceState(outState);
        outState = accountHeader.saveInstanceState(outState);
        // The cast needs topics to be an ArrayList of Parcelable elements. buildTopics always
        // returns an ArrayList, and a restored list comes from getParcelableArrayList.
        outState.putParcelableArrayList("listCars", (ArrayList<? extends Parcelable>) topics);
        // super runs last so it receives the bundle with the drawer, header and topic entries
        // already added.
        super.onSaveInstanceState(outState);
    }
}
