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
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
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

/**
 * Screen for the immunology and serology section: tabs backed by ImmunologyPagerAdapter, two
 * drawers and a search menu. items survives recreation through the "listCars" entry in the saved
 * Bundle.
 */
public class ImunProf extends AppCompatActivity {
    ViewPager viewPager;
    boolean backPressed = false;
    private List items;
    private Toolbar toolbar;
    private SlidingTabLayout tabLayout;
    com.mikepenz.materialdrawer.AccountHeader drawer = null;
    private Drawer navigationDrawer = null;
    private boolean initialized = false;
    private static String logTag = "LOG";

    /**
     * Builds count items. Each index i picks from every table by i modulo that table's length, so
     * indices past the end wrap to the start. With count 20 each label is used once. Type 0 keeps
     * every item; any other type keeps only items whose f() equals it.
     */
    public List buildItems(int count, int type) {
        String labels[] = {"Introduction", "Serial dilutions", "Serlogy methods", "Precipitation", "Electrophoresis", "Agglutination", "Flloculation", "Immunoassay techniques", "Elisa", "Chemiluminescence", "Nephelometry", "Introduction", "Brucellosis", "CRP", "Rheumatoid Arthritis","Antistreptolysin O (ASO)","Widal","RPR","Tuberculin","Weil-Felix Test"};
        String labels1[] = {"\u0645\u0642\u062f\u0645\u0647", "\u0633\u0631\u06cc\u0627\u0644 \u0631\u0642\u062a",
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
        // The first eleven entries are type 1 and the last nine are type 2. These are the values
        // that filterItems and buildItems compare against.
        int types[] = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1,1,2,2,2,2,2,2,2,2,2};
        int urls[] = { R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser,R.drawable.ser, R.drawable.ser, R.drawable.ser,R.drawable.ser, R.drawable.ser,R.drawable.ser,R.drawable.ser};
        String address[] = {"file:///android_asset/IMO.html", "file:///android_asset/IMO2.html", "file:///android_asset/IMO3.html","file:///android_asset/IMO4.html","file:///android_asset/IMO5.html","file:///android_asset/IMO6.html","file:///android_asset/IMO7.html","file:///android_asset/IMO8.html","file:///android_asset/IMO9.html","file:///android_asset/IMO10.html","file:///android_asset/IMO11.html","file:///android_asset/ser.html","file:///android_asset/ser1.html","file:///android_asset/ser2.html","file:///android_asset/ser3.html","file:///android_asset/ser4.html","file:///android_asset/ser5.html","file:///android_asset/ser6.html","file:///android_asset/ser7.html","file:///android_asset/ser8.html","file:///android_asset/ser9.html",};
        List items = new ArrayList();
        for (int i = 0; i < count; i++) {
            Car item = new Car(labels[i % labels.length], labels1[i % labels1.length], urls[i % labels.length]);
            item.c(address[i % address.length]);
            item.b(types[i % labels1.length]);

            if (type == 0 || item.f() == type)
                items.add(item);
        }
        return items;
    }

    /**
     * Unfiltered list. Called with 20 from onCreate.
     */
    public List createItems(int count) {
        return buildItems(count, 0);
    }

    /**
     * Filters the current items without changing them. Type 0 returns a copy of the whole list.
     */
    public List filterItems(int type) {
        List<Car> items = new ArrayList();

        for (int i = 0; i < this.items.size(); i++)
            if (type == 0 || ((Car) this.items.get(i)).f() == type)
                items.add((Car) this.items.get(i));

        return items;
    }

    public List getItems() {
        return items;
    }

    /**
     * When navigationDrawer exists and its d() is true, only its c() runs and the exit logic is
     * skipped. Otherwise a press while backPressed is already set goes to the home screen,
     * finishes and ends the process.
     */
    @Override
    public void onBackPressed() {
        if (navigationDrawer != null && navigationDrawer.d())
            navigationDrawer.c();
        else {
            if (backPressed) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                System.exit(0);
            }

            // Reached only on the first press, because System.exit above does not return.
            // ImunProfFlagResetTask is posted to run 2000 ms later.
            this.backPressed = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ImunProfFlagResetTask(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_free);

        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null)
            items = savedInstanceState.getParcelableArrayList("listCars");
        else
            items = createItems(20);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        a(toolbar);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        viewPager.setAdapter(new ImmunologyPagerAdapter(getSupportFragmentManager(), this));
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabLayout.a(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setOnPageChangeListener(new PageChangeListener(this));
        tabLayout.setViewPager(viewPager);

        IProfile item1 = (IProfile) new ProfileDrawerItem().b("Section 1").c("Preparations").b(R.drawable.syringe).a(2);
        IProfile item2 = (IProfile) new ProfileDrawerItem().b("Section 3").c("Laboratory tests").b(R.drawable.blood_tube).a(1);
        IProfile item3 = (IProfile) new ProfileDrawerItem().b("Section 2").c("Laboratory equipment").b(R.drawable.profile3).a(3);
        IProfile item4 = (IProfile) new ProfileDrawerItem().b("Section 4").c("Hematology and Blood Bank").b(R.drawable.icon_hematology).a(4);
        IProfile item5 = (IProfile) new ProfileDrawerItem().b("Section 5").c("Body fluide").b(R.drawable.mic_icon_waste_water).a(5);
        IProfile item6 = (IProfile) new ProfileDrawerItem().b("Section 6").c("Immunology and Serology").b(R.drawable.chemistry_icon).a(6);
        IProfile item7 = (IProfile) new ProfileDrawerItem().b("Section 7").c("Bacteriology").b(R.drawable.bacteria).a(7);
        IProfile item8 = (IProfile) new ProfileDrawerItem().b("Section 8").c("Parasitology").b(R.drawable.angal).a(8);

        // Must be built before navigationDrawer, which receives it through a(drawer). The saved
        // state is passed in so a restore keeps its selection.
        drawer = new AccountHeaderBuilder()
                .a(this)
                .f(R.drawable.labsc)
                .a(item1, item3, item2, item4, item5, item6, item7, item8)
                .a(new ImunProfDrawerClickListener(this))
                .a(savedInstanceState)
                .a();

        // Only on a fresh start. After recreation the selection comes from the restored state
        // instead.
        if (savedInstanceState == null)
            drawer.a(item6);

        navigationDrawer = new DrawerBuilder()
                .a(this)
                .a(toolbar)
                .t(true)
                .i(true)
                .k(Gravity.START)
                .j(true)
                .a(drawer)
                .a(
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("Home")).b(R.drawable.m1)).a(1)).c(false),
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("About")).b(R.drawable.c1)).a(2)).c(false),
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("Contact us")).b(R.drawable.a1)).a(3)).c(false),
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("Guide")).b(R.drawable.g1)).a(4)).c(false),
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("Developer")).b(R.drawable.ic_code)).a(5)).c(false),
                       (IDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) ((PrimaryDrawerItem) new PrimaryDrawerItem().a("Exit")).b(R.drawable.e1)).a(6)).c(false))
                .a(new ImunProfMenuClickListener(this))
                .a(savedInstanceState)
                .v(false)
                .b();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.action_searchable_activity);

        SearchView searchView;
        // From Honeycomb on, the menu item returns the action view itself. Older versions go
        // through MenuItemCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            searchView = (SearchView) searchMenuItem.getActionView();
        else
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        // Search results are delivered using this activity's own searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Super is still called after starting any of these activities, and any unmatched id goes
        // only to super.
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
        // Runs every time the menu is prepared. Each title is replaced by a copy whose span covers
        // every character with the same colour.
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
        // Each drawer returns the Bundle it wrote into. That returned Bundle is then passed on, so
        // all three writes reach super.
        outState = navigationDrawer.a(outState);
        outState = drawer.a(outState);
        // The cast needs items to be an ArrayList. Both createItems and getParcelableArrayList
        // produce one, and Car must be Parcelable to be stored here.
        outState.putParcelableArrayList("listCars", (ArrayList) items);
        super.onSaveInstanceState(outState);
    }
}
