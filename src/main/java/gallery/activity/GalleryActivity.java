/*
 * Builds a fixed catalogue of 21 Car entries and shows it in a tabbed pager with a search-enabled
 * options menu. Each entry combines an English name, a names_fa name, a drawable, an asset page
 * URL and a group number. onCreate either restores the list from the saved Bundle under "listCars"
 * or builds it with buildItemsUpTo(21), and onSaveInstanceState writes it back under the same key.
 * The TabsPagerAdapter gets this activity, and filterCars and getCars expose the shared list. Menu
 * items open the Email, About and Guide screens, and the home button finishes the activity.
 */
package gallery.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import com.pelvalia.ghafoori.labsc.About;
import com.pelvalia.ghafoori.labsc.Email;
import com.pelvalia.ghafoori.labsc.Guide;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;
import gallery.adapter.TabsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    private static String logTag = "LOG";

    private Toolbar toolbar;
    /**
     * Raw list of Car objects shared by onCreate, filterCars, getCars and onSaveInstanceState. It
     * stays null until onCreate assigns it, so calling filterCars before then throws a
     * NullPointerException.
     */
    private List cars;
    private ViewPager viewPager;
    private SharedPreferences preferences;
    private boolean ready = false;

    private com.mikepenz.materialdrawer.AccountHeader accountHeader = null;
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean paused = false;


    /**
     * Builds `number` entries and keeps those matching `group`. Index i reads every array at i
     * modulo that array's length. A number above 21 therefore wraps around and repeats entries:
     * with 23, indices 21 and 22 map back to entries 0 and 1. A number of zero or less returns an
     * empty list.
     */
    public List buildItems(int number, int group) {

        List cars;

        // The five arrays are parallel: the same index across names, names_fa, groups, resource
        // and urls describes one entry. All five hold 21 elements. Adding or removing an element
        // in only one array shifts the pairing of every later entry.
        String[] names = {
                "Pronormoblast",
                "Basophilic normoblast",
                "Polychromatophilic normoblast",
                "Orthochromatophilic normoblast",
                "Reticulocyte",
                "",
                "Erythrocyte",
                "Myeloblast",
                "Promyelocyte",
                "Myelocyte",
                "Metamyelocyte",
                "Band",
                "Neutrophile",
                "Eosinophil",
                "Basophil",
                "Monoblast",
                "Promonocyte",
                "Monocyte",
                "Lymphoblast",
                "Prolymphcyte",
                "Lymphocyte"};

        String[] names_fa = {
                "پرونورموبلاست",
                "بازوفیلیک نورموبلاست",
                "پلی کروماتوفیلیک نورموبلاست",
                "اورتوکروماتوفیلیک نورموبلاست",
                "رتیکولوسیت",
                "تشخیص افتراقی رتیکلوسیت",
                "اریتروسیت",
                "میلوبلاست",
                "پرومیلوسیت",
                "میلوسیت",
                "متامیلوسیت",
                "باند",
                "نوتروفیل",
                "ائوزینوفیل",
                "بازوفیل",
                "مونوبلاست",
                "پرومونوبلاست",
                "مونوسیت",
                "لنفوبلاست",
                "پرولنفوسیت",
                "لنفوسیت"};

        // Group number for each entry, stored through setGroup and compared in buildItems and
        // filterCars. The values 1 to 4 are the real groups, and 0 is reserved to mean no filter.
        int[] groups = {
                1,
                1,
                1,
                1,
                1,
                1,
                1,
                2,
                2,
                2,
                2,
                2,
                2,
                2,
                2,
                3,
                3,
                3,
                4,
                4,
                4};

        // Every entry uses the same drawable, so only the name, URL and group tell entries apart.
        int[] resource = {
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre,
                R.drawable.sangre};

        String[] urls = {
                "file:///android_asset/hamato1.html",
                "file:///android_asset/hamato2.html",
                "file:///android_asset/hamato3.html",
                "file:///android_asset/hamato4.html",
                "file:///android_asset/hamato5.html",
                "file:///android_asset/hamato6.html",
                "file:///android_asset/hamato7.html",
                "file:///android_asset/notro.html",
                "file:///android_asset/notro2.html",
                "file:///android_asset/notro3.html",
                "file:///android_asset/notro4.html",
                "file:///android_asset/notro5.html",
                "file:///android_asset/notro6.html",
                "file:///android_asset/notro7.html",
                "file:///android_asset/notro8.html",
                "file:///android_asset/mono1.html",
                "file:///android_asset/mono2.html",
                "file:///android_asset/mono3.html",
                "file:///android_asset/lanf.html",
                "file:///android_asset/lanf1.html",
                "file:///android_asset/lanf2.html"
                };

        cars = new ArrayList();

        for (int i = 0; i < number; i++) {

            // The resource index uses names.length. This matches resource.length only while both
            // arrays keep the same length of 21.
            Car car = new Car(names[i % names.length], names_fa[i % names_fa.length], resource[i % names.length]);

            car.setUrl(urls[i % urls.length]);
            car.setGroup(groups[i % names_fa.length]);

            // Group 0 keeps every entry; otherwise only entries in that group are kept.
            // For example, buildItems(21, 2) returns indices 7 to 14, which is 8 entries.
            if ((group == 0) || (car.getGroup() == group))
                cars.add(car);
        }
        return cars;
    }

    /**
     * Passes group 0, which disables filtering, so the result is simply the first `max` entries.
     */
    public List buildItemsUpTo(int max) {

        return buildItems(max, 0);
    }

    /**
     * Filters the current list, whether it was built or restored, into a new list that holds the
     * same Car objects. Group 0 copies everything, and a group with no members gives an empty
     * list. For example, filterCars(3) on the original 21 entries returns indices 15 to 17.
     */
    public List filterCars(int group) {

        List filteredCars = new ArrayList();

        for (int i = 0; i < cars.size(); i++) {

            if ((group == 0) || (((Car) cars.get(i)).getGroup() == group))
                filteredCars.add(cars.get(i));
        }

        return filteredCars;
    }

    /**
     * Returns the live list, not a copy. Changes a caller makes to it are also what
     * onSaveInstanceState later saves.
     */
    public List getCars() {
        return cars;
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    private SlidingTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_free);

        // The restore path reads "listCars", the same key onSaveInstanceState writes. The list
        // therefore round-trips through Parcelable instead of being rebuilt.
        if (savedInstanceState != null) {

            cars = savedInstanceState.getParcelableArrayList("listCars");
        }
        // first creation
        else {

            // 21 matches the array lengths, so each entry appears exactly once and no wrap-around
            // occurs.
            cars = buildItemsUpTo(21);
        }

        toolbar = (Toolbar) findViewById(R.id.tb_main);

        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        // Passing this gives the adapter a reference back to the activity that owns the list.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), this));

        // Give the SlidingTabLayout the ViewPager
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);

        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // Customize tab indicator
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));

        // Customize tab text
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);

        // listener for page changes
        tabLayout.setOnPageChangeListener(new GalleryPageChangeListener(this));
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The search view is wired to the system SearchManager so that a submitted query goes to
        // the searchable component configured for this activity.
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_searchable_activity);
        SearchView searchView;

        // From API 11 the action view is read directly; on older versions it comes through
        // MenuItemCompat. In both cases it is cast to the support SearchView declared in the menu.
        if (Build.VERSION.SDK_INT >= 11)
            searchView = (SearchView) menuItem.getActionView();
        else
            searchView = (SearchView) MenuItemCompat.getActionView(menuItem);

        // getSearchableInfo looks up this activity's component name, so the searchable
        // configuration has to be declared for this activity in the manifest.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // to change the title color of every menu item
        for (int i = 0; i < menu.size(); i++) {

            // a menu item
            MenuItem mi = menu.getItem(i);

            // extract the title of the menu item
            String title = mi.getTitle().toString();

            // The span runs from 0 to the title's length, so the whole title is recoloured. This
            // happens every time the menu is prepared, because the title is rebuilt from its plain
            // text on each pass.
            Spannable spannable = new SpannableString(title);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mi.setTitle(spannable);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks are separate ifs, but each compares against a different id, so at most one of
        // them matches. super.onOptionsItemSelected still runs afterwards, and its result is what
        // this method returns.
        int id = item.getItemId();

        // handle item clicks here
        if (id == R.id.action_contact_activity) {

            Intent intent = new Intent(GalleryActivity.this, Email.class);
            startActivity(intent);
        }

        if (id == R.id.action_about_activity) {

            Intent intent = new Intent(GalleryActivity.this, About.class);
            startActivity(intent);
        }

        if (id == R.id.action_guide_activity) {

            Intent intent = new Intent(GalleryActivity.this, Guide.class);
            startActivity(intent);
        }

        // The home/up arrow closes this activity rather than navigating to a parent screen.
        if (id == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {


        // The cast to ArrayList works because both buildItems and getParcelableArrayList produce
        // an ArrayList. The list is stored before super so it is part of the saved state that
        // onCreate later receives.
        outState.putParcelableArrayList("listCars", (ArrayList) cars);
        super.onSaveInstanceState(outState);
    }
}
