/*
 * Builds the main screen of a lab-reference app: a fixed catalogue of 53 pages, each pairing an
 * English and a Persian title, an image, an asset HTML URL and a group from 1 to 4, shown through
 * a tabbed ViewPager with a navigation drawer whose header lists eight sections. onCreate either
 * restores the page list from the saved Bundle or builds it with createPages, and
 * onSaveInstanceState writes it back, so both must use the key "listCars". The pager adapter and
 * the listeners are given this activity, through which the list is reachable with getCars and
 * getPagesByType. Back presses close an open drawer first; otherwise a second press is needed to
 * exit.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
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

import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.pelvalia.ghafoori.labsc.adapter.StainingPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the toolbar, tabs, drawer and page list; the view fields and drawer objects are assigned
 * in onCreate, so they are null before it runs.
 */
public class BactoriProf extends android.support.v7.app.AppCompatActivity {
    ViewPager viewPager;
    private Toolbar toolbar;
    private SlidingTabLayout tabLayout;
    /**
     * Becomes true on the first back press made while the drawer is closed, and while it stays
     * true the next such press exits; within this class it is only ever set to true.
     */
    boolean backPressedOnce = false;
    com.mikepenz.materialdrawer.AccountHeader accountHeader = null;
    /**
     * Null until the end of onCreate, which is why onBackPressed tests it before asking whether
     * the drawer is open.
     */
    private Drawer navigationDrawer = null;

    private static String logTag = "LOG";

    private boolean initialized = false;
    /**
     * Raw list of Car pages, either built by createPages or restored from the Bundle;
     * onSaveInstanceState casts it to ArrayList, which holds because buildPages creates an
     * ArrayList and getParcelableArrayList returns one.
     */
    private List cars;

    /**
     * Creates count pages from the parallel tables below and keeps those matching type. With count
     * 53 and type 3, entries 26 to 44 pass: the 19 pages from the antibiogram through the CAMP
     * test, each tagged group 3.
     */
    public List buildPages(int count, int type) {
        // English titles. Entries 0-7 are staining methods, 8-25 culture media, 26-44 tests and
        // 45-52 sample types, lining up with the four values in groups.
        String[] names = {"Introduction", "Simple staining", "Negative staining", "Gram staining", "Albert staining", "Methylene blue staining",
                "Acid-fast staining", "Spore stainig", "Blood agar", "Chocolate agar", "Eosin Methylen Blue(EMB)", "Mac Conkey(MC)",
                "Salmonella Shigella Agar(SSA)", "Selenite F", "DNase Agar", "Oxidative Fermentative(OF)", "Trypticase Soy Broth(TSB)", "Thioglycolat Broth(TB)",
                "Gelatin", "Urea Agar(UA)", "Simmons citrate agar(SC)", "Sulfide Indol Motility(SIM)", "Methyle Red-Voges Proskauer(MR-VP)", "Triple Sugar Iron Agar(TSI)",
                "Keligler Iron Agar(KIA)","Lysine Iron Agar(LIA)", "Antiboigram", "Catalase test", "Coagulase test", "Coagulase test", "Oxidase test",
                "Bile Solubility test", "Hippurate Hydrolysis test", "Oxidative-Fermentative test(OF)", "Dnase Test",
                "PYR Hydrolysis test", "Optochin test", "Inflation test", "Wet mount test", "Lecithinase & Nagler test", "Heat shock test", "Alcohol shock test",
                "Stormy Fermentation tset", "Starch Hydrolysis test", "CAMP test", "Phlegm sample", "Upper respiratory tract", "CSF", "Blood cultures",
                "Wound cultures", "Stool cultures", "Urine cultures", "Reproductive sample"};
        // Persian titles in the same order as names, so index i in both arrays refers to the same
        // page.
        String[] namesFa = {"مقدمه", "رنگ آمیزی ساده", "رنگ آمیزی منفی", "رنگ آمیزی به روش گرم", "رنگ آمیزی به روش آلبرت",
                "رنگ آمیزی متیلن بلو", "رنگ آمیزی اسید فست", "رنگ آمیزی اسپور به روش مالاشیت سبز", "بلاد آگار",
                "شکلات آگار", "ائوزین متیلن بلو", "مک کانکی", "سالمونلا شیگلا آگار",
                 "محیط سلنیت F", "آگار DNA", "اکسیداتیو فرمانتاتیو" , "تریپتی کیس سوی براث", "تایو گلیکولات براث",
                "محیط ژلاتین" ,"اوره آگار", "سیمون سیترات آگار", "سولفید-ایندول-موتیلیتی", "متیل رد-وگس پروسکائر",
                "تریپل شوگر آیرون آگار", "کلیگر آیرون آگار", "لایزین آیرون آگار", "آنتی بیوگرام",
                 "آزمایش کاتالاز" ,"آزمایش کواگولاز اسلایدی", "آزمایش کواگولاز لوله ای", "آزمایش اکسیداز نقطه ای", "آزمایش حلالیت در صفرا",
                "آزمایش هیدرولیز هیپورات", "تست اکسیداتیو فرمانتاتیو", "تست Dnase", "تست هیدرولیز PYR ", "تست اپتوچین",
                "آزمایش تورم کپسولی", "آزمایش Wet mount" , "آزمایش لستیناز و ناگلر","آزمایش شوک حرارتی", "آزمایش شوک الکلی",
                "آزمایش تخمیر طوفانی", "تست هیدرولیز نشاسته", "آزمایش CAMP", "نمونه خلط", "مجاری تنفسی فوقانی", "مایع مغزی – نخاعی",
                "کشت خون", "کشت زخم","کشت مدفوع", "کشت ادرار", "نمونه دستگاه تناسلی"};
        // Group tag per page: 8 ones, 18 twos, 19 threes and 8 fours, 53 in total. These are the
        // values that the type argument filters on.
        int groups[] = {1, 1, 1, 1, 1, 1, 1, 1,
                2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
                3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
                4, 4, 4, 4, 4, 4, 4, 4};

        // Every entry is the same drawable, so all pages share one image, while the array still
        // keeps one slot per index for the Car constructor.
        int imgs[] = {R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam,
                R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam, R.drawable.vlam};

        // Asset page per entry; the file prefixes follow the groups: rang for group 1, mohit for
        // group 2, ANDTI and amal for group 3, and tashkhis for group 4.
        String urls[] = {"file:///android_asset/rang1.html",
                "file:///android_asset/rang2.html",
                "file:///android_asset/rang3.html",
                "file:///android_asset/rang4.html",
                "file:///android_asset/rang5.html",
                "file:///android_asset/rang6.html",
                "file:///android_asset/rang7.html",
                "file:///android_asset/rang8.html",
                "file:///android_asset/mohit1.html",
                "file:///android_asset/mohit2.html",
                "file:///android_asset/mohit3.html",
                "file:///android_asset/mohit4.html",
                "file:///android_asset/mohit5.html",
                "file:///android_asset/mohit6.html",
                "file:///android_asset/mohit7.html",
                "file:///android_asset/mohit8.html",
                "file:///android_asset/mohit9.html",
                "file:///android_asset/mohit10.html",
                "file:///android_asset/mohit11.html",
                "file:///android_asset/mohit12.html",
                "file:///android_asset/mohit13.html",
                "file:///android_asset/mohit14.html",
                "file:///android_asset/mohit15.html",
                "file:///android_asset/mohit16.html",
                "file:///android_asset/mohit17.html",
                "file:///android_asset/mohit18.html",
                "file:///android_asset/ANDTI.html",
                "file:///android_asset/amal1.html",
                "file:///android_asset/amal2.html",
                "file:///android_asset/amal3.html",
                "file:///android_asset/amal4.html",
                "file:///android_asset/amal5.html",
                "file:///android_asset/amal6.html",
                "file:///android_asset/amal7.html",
                "file:///android_asset/amal8.html",
                "file:///android_asset/amal9.html",
                "file:///android_asset/amal10.html",
                "file:///android_asset/amal11.html",
                "file:///android_asset/amal12.html",
                "file:///android_asset/amal13.html",
                "file:///android_asset/amal14.html",
                "file:///android_asset/amal15.html",
                "file:///android_asset/amal16.html",
                "file:///android_asset/amal17.html",
                "file:///android_asset/amal18.html",
                "file:///android_asset/tashkhis1.html",
                "file:///android_asset/tashkhis2.html",
                "file:///android_asset/tashkhis3.html",
                "file:///android_asset/tashkhis4.html",
                "file:///android_asset/tashkhis5.html",
                "file:///android_asset/tashkhis6.html",
                "file:///android_asset/tashkhis7.html",
                "file:///android_asset/tashkhis8.html"};

        // The result is a raw List, so callers must cast items back to Car, as getPagesByType
        // does.
        List list = new ArrayList<Car>();
        for (int i = 0; i < count; i++) {
            // The arrays above are parallel and must all keep the same length and order, because
            // entry i of each describes the same page. They currently hold 53 entries each, but
            // imgs is indexed by names.length and groups by namesFa.length, so a length mismatch
            // pairs the wrong entries or throws ArrayIndexOutOfBoundsException. If count is above
            // 53, the modulo wraps around and repeats pages; for example, i = 53 reuses entry 0.
            Car item = new Car(names[i % names.length], namesFa[i % namesFa.length], imgs[i % names.length]);
            item.setUrl(urls[i % urls.length]);
            item.setGroup(groups[i % namesFa.length]);
            // A type of 0 keeps every page; any other value keeps only pages whose group equals it,
            // so an unknown type gives an empty list.
            if (type == 0 || item.getGroup() == type)
                list.add(item);
        }
        // An empty list results when count is 0 or negative, since the loop body never runs.
        return list;
    }

    /**
     * Type 0 keeps every page, so createPages(53) yields each table entry exactly once, in table
     * order.
     */
    public List createPages(int count) {
        return buildPages(count, 0);
    }

    /**
     * Filters the current list rather than rebuilding it, so it also works on a list restored from
     * the Bundle. Type 0 returns a new list holding every page, and an unknown type returns an
     * empty one. The Car objects are shared with cars, not copied.
     */
    public List getPagesByType(int type) {
        List foundList = new ArrayList<Car>();
        for (int i = 0; i < cars.size(); i++) {
            if (type == 0 || ((Car) cars.get(i)).getGroup() == type)
                foundList.add(cars.get(i));
        }
        return foundList;
    }

    /**
     * Returns the activity's own list, so changes made by a caller alter what getPagesByType and
     * onSaveInstanceState see.
     */
    public List getCars() {
        return cars;
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the press, and the exit flag is left untouched.
        if (navigationDrawer != null && navigationDrawer.isDrawerOpen()) {
            navigationDrawer.closeDrawer();
        } else {
            // a second press within two seconds leaves the app
            if (backPressedOnce) {
                // Sends the user to the home screen as a new task before finishing and ending the
                // process. System.exit does not return, so the lines after this block are not
                // reached on that path.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                System.exit(0);
            }
            // Arms the exit before showing the hint, so the next press within the window takes the
            // branch above.
            backPressedOnce = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f",

                    Toast.LENGTH_SHORT).show();

            // A Handler built with no arguments binds to the calling thread's Looper, here the
            // main thread, so the runnable runs there after 2000 ms and is handed this activity.
            new android.os.Handler().postDelayed(
                    new ResetFlagRunnable(this),
                    2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply tb_main, vp_tabs and stl_tabs, which are looked up below.
        setContentView(R.layout.activity_main_free);

        // restore the page list or build it
        if (savedInstanceState != null) {
            // Reads the list that onSaveInstanceState stored under the same key, so Car must stay
            // Parcelable and both key strings must match.
            cars = savedInstanceState.getParcelableArrayList("listCars");
        } else
            cars = createPages(53);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) this.findViewById(R.id.vp_tabs);
        // The adapter receives the activity rather than the list, and it is attached before
        // setViewPager hands the pager to the tab strip.
        viewPager.setAdapter(new StainingPagerAdapter(getSupportFragmentManager(), this));
        tabLayout = (SlidingTabLayout) this.findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(com.pelvalia.ghafoori.labsc.R.color.navid));
        // Tabs use the tab_view layout, with tv_tab as their text view.
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);

        // Page changes are reported through the tab strip's listener, which receives this
        // activity.
        tabLayout.setOnPageChangeListener(new TabPageChangeListener(this));
        tabLayout.setViewPager(viewPager);

        // Header profiles for the eight sections. The identifiers do not follow the names: section
        // 1 carries 2, section 2 carries 3 and section 3 carries 1, while sections 4 to 8 match
        // their numbers. Any code that matches on identifiers must use these values.
        IProfile section1 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 1")
                .withEmail("Preparations")
                .withIcon(R.drawable.syringe)
                .withIdentifier(2);

        IProfile section3 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 3")
                .withEmail("Laboratory tests")
                .withIcon(R.drawable.blood_tube)
                .withIdentifier(1);

        IProfile section2 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 2")
                .withEmail("Laboratory equipment")
                .withIcon(R.drawable.profile3)
                .withIdentifier(3);
        IProfile section4 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 4")
                .withEmail("Hematology and Blood Bank")
                .withIcon(R.drawable.icon_hematology)
                .withIdentifier(4);
        IProfile section5 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 5")
                .withEmail("Body fluide")
                .withIcon(R.drawable.mic_icon_waste_water)
                .withIdentifier(5);
        IProfile section6 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 6")
                .withEmail("Immunology And serology")
                .withIcon(R.drawable.chemistry_icon)
                .withIdentifier(6);
        IProfile section7 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 7")
                .withEmail("Bacteriology")
                .withIcon(R.drawable.bacteria)
                .withIdentifier(7);
        IProfile section8 = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                .withName("Section 8")
                .withEmail("Parasitology")
                .withIcon(R.drawable.angal)
                .withIdentifier(8);

        // Built before the drawer because DrawerBuilder.withAccountHeader takes the finished
        // header. withSavedInstance lets a recreated activity get back its selected profile.
        accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
                .withOnAccountHeaderListener(new DrawerItemClickListener(this))
                .withSavedInstance(savedInstanceState)
                .build();

        // Runs only on a fresh start, so a selection restored from the Bundle is not overwritten.
        if (savedInstanceState == null) {
            // start with the bacteriology section selected
            accountHeader.setActiveProfile(section7);
        }

        // The six entries carry identifiers 1 to 6 and are not selectable, so a click reaches
        // DrawerSelectListener without leaving any entry highlighted.
        // withShowDrawerOnFirstLaunch(false) keeps the drawer closed at first launch.
        navigationDrawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withActionBarDrawerToggle(true)
                .withAccountHeader(accountHeader)
                .addDrawerItems(

                        (new PrimaryDrawerItem()).withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                        (new PrimaryDrawerItem()).withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                        (new PrimaryDrawerItem()).withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                        (new PrimaryDrawerItem()).withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                        (new PrimaryDrawerItem()).withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(5).withSelectable(false),
                        (new PrimaryDrawerItem()).withName("Exit").withIcon(R.drawable.e1).withIdentifier(6).withSelectable(false)


                )

                .withOnDrawerItemClickListener(new DrawerSelectListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = (MenuItem) menu.findItem(R.id.action_searchable_activity);
        SearchView searchView;

        // Both branches yield the same support SearchView; MenuItemCompat covers API levels below
        // Honeycomb, where MenuItem has no getActionView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView = (SearchView) searchMenuItem.getActionView();
        } else {
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        }
        // Binds the search box to the searchable configuration declared for this activity's
        // component in the manifest.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));

        // Returning true lets the inflated menu be shown.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids other than the three handled ones fall through. Every id, handled or not, is still
        // passed to the superclass, whose result is returned.
        int id = item.getItemId();

        if (id == R.id.action_contact_activity) {
            Intent intent = new Intent(this, Email.class);
            startActivity(intent);
        } else {
            if (id == R.id.action_about_activity) {
                Intent intent2 = new Intent(this, About.class);
                startActivity(intent2);
            }
            else {
                if (id == R.id.action_guide_activity) {
                    Intent intent3 = new Intent(this, Guide.class);
                    startActivity(intent3);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu. toString drops any span left from an earlier pass,
        // and the whole title is then tinted again, so repeated calls do not stack spans.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String title = item.getTitle().toString();

            Spannable newTitle = new SpannableString(title);
            // The span runs from 0 to the title's length, so it covers the whole title; an empty
            // title gives a zero-length span.
            newTitle.setSpan(new ForegroundColorSpan(getResources().getColor( R.color.colorPrimaryLight)), 0, newTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(newTitle);
        }

        return true;
    }


    /**
     * Each saveInstanceState call returns the Bundle to pass on, so the drawer, then the header,
     * then the page list add their state before super saves the view hierarchy.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // add the values which need to be saved from the navigation drawer to the bundle

        Bundle outState1 = navigationDrawer.saveInstanceState(outState);
        // add the values which need to be saved from the account header to the bundle

        outState1 = accountHeader.saveInstanceState(outState1);
        // The key must match the one read in onCreate. The cast succeeds because cars is an
        // ArrayList whether it was built or restored.
        outState1.putParcelableArrayList("listCars", (ArrayList) cars);
        super.onSaveInstanceState(outState1);
    }
}
