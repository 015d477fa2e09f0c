package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.pelvalia.ghafoori.labsc.adapter.ClinicalTestsDetailPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * Premium main screen: the clinical test topics in seven tabs (ClinicalTestsDetailPagerAdapter,
 * maincar fragments, every topic opens Show), with the section header, the navigation drawer and
 * the search menu. It also owns the one set of clinical test topics that FreeMainActivity and
 * SearchableActivity read; the data methods need no Context, so they work on a bare
 * new MainActivity().
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {

    private Toolbar toolbar;
    /**
     * The section header; MainActivityDrawerClickListener reads it.
     */
    AccountHeader drawer;
    private Drawer navigationDrawer;
    ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Car entries, saved to and restored from the bundle under "listCars".
     */
    private List items;
    boolean backPressedOnce = false;

    /*
     * The topics, as parallel arrays: index i describes the same topic in every array. The year
     * is the category, numbered as the tabs: 1 Hematology, 2 Serology, 3 Blood Biochemistry,
     * 4 Hormone, 5 Urine Biochemistry, 6 Microbiology (0 is the All tab). The pages are
     * placeholders in src/main/assets.
     */
    private static final String[] TITLES = {
            "Complete blood count", "Blood smear",
            "C-reactive protein", "Widal test",
            "Fasting blood sugar", "Cholesterol",
            "TSH", "Cortisol",
            "Urine protein", "Urine glucose",
            "Urine culture", "Gram stain"
    };

    private static final String[] NAMES = {
            "\u0634\u0645\u0627\u0631\u0634 \u06a9\u0627\u0645\u0644 \u062e\u0648\u0646",
            "\u06af\u0633\u062a\u0631\u0634 \u062e\u0648\u0646\u06cc",
            "\u067e\u0631\u0648\u062a\u0626\u06cc\u0646 \u0648\u0627\u06a9\u0646\u0634\u06cc C",
            "\u0622\u0632\u0645\u0627\u06cc\u0634 \u0648\u06cc\u062f\u0627\u0644",
            "\u0642\u0646\u062f \u062e\u0648\u0646 \u0646\u0627\u0634\u062a\u0627",
            "\u06a9\u0644\u0633\u062a\u0631\u0648\u0644",
            "\u0647\u0648\u0631\u0645\u0648\u0646 \u0645\u062d\u0631\u06a9 \u062a\u06cc\u0631\u0648\u0626\u06cc\u062f",
            "\u06a9\u0648\u0631\u062a\u06cc\u0632\u0648\u0644",
            "\u067e\u0631\u0648\u062a\u0626\u06cc\u0646 \u0627\u062f\u0631\u0627\u0631",
            "\u0642\u0646\u062f \u0627\u062f\u0631\u0627\u0631",
            "\u06a9\u0634\u062a \u0627\u062f\u0631\u0627\u0631",
            "\u0631\u0646\u06af \u0622\u0645\u06cc\u0632\u06cc \u06af\u0631\u0645"
    };

    private static final int[] YEARS = {
            1, 1,
            2, 2,
            3, 3,
            4, 4,
            5, 5,
            6, 6
    };

    private static final int[] IMAGES = {
            R.drawable.sangre, R.drawable.sangre,
            R.drawable.ser, R.drawable.ser,
            R.drawable.blood_tube, R.drawable.blood_tube,
            R.drawable.chemistry_icon, R.drawable.chemistry_icon,
            R.drawable.mic_icon_waste_water, R.drawable.mic_icon_waste_water,
            R.drawable.bacteria, R.drawable.bacteria
    };

    private static final String[] URLS = {
            "file:///android_asset/clinical_cbc.html", "file:///android_asset/clinical_smear.html",
            "file:///android_asset/clinical_crp.html", "file:///android_asset/clinical_widal.html",
            "file:///android_asset/clinical_fbs.html", "file:///android_asset/clinical_cholesterol.html",
            "file:///android_asset/clinical_tsh.html", "file:///android_asset/clinical_cortisol.html",
            "file:///android_asset/clinical_urine_protein.html", "file:///android_asset/clinical_urine_glucose.html",
            "file:///android_asset/clinical_urine_culture.html", "file:///android_asset/clinical_gram_stain.html"
    };

    /**
     * The number of topics: a list of this many entries holds each topic once.
     */
    static final int TOPIC_COUNT = TITLES.length;

    /**
     * Builds k Car entries from the parallel arrays and keeps those whose year equals the
     * argument; a year of 0 keeps all of them. The arrays are read modulo their length, so a k
     * above the number of topics repeats them.
     */
    public static List buildItems(int k, int year) {
        List list = new ArrayList();
        for (int i = 0; i < k; i++) {
            Car obj = new Car(TITLES[i % TITLES.length], NAMES[i % NAMES.length], IMAGES[i % IMAGES.length]);
            obj.setUrl(URLS[i % URLS.length]);
            obj.setYear(YEARS[i % YEARS.length]);
            if (year == 0 || obj.getYear() == year)
                list.add(obj);
        }
        return list;
    }

    /**
     * All topics, each once, in order, at most k of them. SearchableActivity asks for 118 (the
     * size of the full list this placeholder set stands for), so the count is capped at the
     * number of topics, or every result would show several times.
     */
    public List getCarList(int k) {
        return buildItems(Math.min(k, TOPIC_COUNT), 0);
    }

    /**
     * Returns the stored Car objects whose year matches the given one; a year of 0 returns all
     * of them. The list holds the same references as items.
     */
    public List filterItems(int year) {
        List list = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (year == 0 || ((Car) items.get(i)).getYear() == year)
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
            if (backPressedOnce) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                System.exit(0);
            }

            this.backPressedOnce = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new MainActivityFlagResetTask(this), 2000);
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
            items = getCarList(TOPIC_COUNT);
        }

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        viewPager.setAdapter(new ClinicalTestsDetailPagerAdapter(getSupportFragmentManager(), this));

        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setViewPager(viewPager);

        IProfile section1, section2, section3, sectionBlood, section5, section6, section7, section8;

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
        sectionBlood = new ProfileDrawerItem().withName("Section 4")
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

        drawer = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, sectionBlood, section5, section6, section7, section8)
                .withOnAccountHeaderListener(new MainActivityDrawerClickListener(this))
                .withSavedInstance(savedInstanceState)
                .build();

        // This screen is the "Laboratory tests" section; a recreated activity keeps the saved one.
        if (savedInstanceState == null) {
            drawer.setActiveProfile(section3);
        }

        navigationDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(drawer)
                .addDrawerItems(new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                        new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                        new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                        new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                        new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(5).withSelectable(false),
                        new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1).withIdentifier(6).withSelectable(false))
                .withOnDrawerItemClickListener(new MainActivityMenuClickListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The search field sends its query to the searchable activity named in the manifest.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_searchable_activity).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        outState = navigationDrawer.saveInstanceState(outState);
        outState = drawer.saveInstanceState(outState);
        outState.putParcelableArrayList("listCars", (ArrayList<? extends Parcelable>) items);
        super.onSaveInstanceState(outState);
    }
}
