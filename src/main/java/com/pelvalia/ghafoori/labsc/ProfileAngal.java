/*
 * Builds and shows a screen of stool and blood lab-method topics. It creates twenty Car entries
 * that pair English and Persian titles with an image, an asset HTML page and a section number from
 * 1 to 4. The list lives in the cars field and is carried across recreation in the saved-state
 * bundle under "listCars". onCreate wires a toolbar, a ViewPager under a sliding tab strip, an
 * account header with eight section profiles and a drawer with six items, each handled by a
 * listener object that receives this activity. filterBySection and getCars read cars, so onCreate
 * must run before either is called.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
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
import com.pelvalia.ghafoori.labsc.adapter.IntroPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

public class ProfileAngal extends AppCompatActivity {

    private static String TAG = "LOG";

    /**
     * Set by the first back press made while the drawer is closed. While it is true, the next back
     * press leaves the app. This class only sets it and never clears it itself.
     */
    boolean backPressedOnce = false;

    ViewPager viewPager;


    private Toolbar toolbar;


    private SlidingTabLayout tabLayout;


    /**
     * The full topic list. onCreate fills it from the saved bundle or from getItems(20), and
     * onSaveInstanceState writes it back. It is a raw List, so readers cast its elements to Car.
     */
    private List cars;


    /**
     * Built in onCreate before the drawer, which embeds it. Both are saved in onSaveInstanceState.
     */
    com.mikepenz.materialdrawer.AccountHeader accountHeader = null;

    private Drawer navigationDrawer = null;

    /**
     * Builds size Car entries from five parallel arrays of 20 and keeps those whose group matches
     * sectionId. Indexes wrap with modulo, so a size above 20 repeats entries: i = 25 uses index
     * 5, Willis method. A size of 0 gives an empty list. For example, loadItems(20, 2) keeps i = 4
     * to 8, five items from Methods of doping to Telman method.
     */
    public List loadItems(int size, int sectionId) {
        List cars = new ArrayList();

        String titles[] = {
                "Introduction",
                "Stool sampling",
                "Macroscopic examination",
                "Direct examination",
                "Methods of doping",
                "Willis method",
                "Formalin–Ether method",
                "Formalin Detergent method",
                "Telman method",
                "Introduction",
                "Trichrome stain",
                "Iron–Hematoxylin stain",
                "Modified Ziehl-Neelsen",
                "Methylene blue-Safranin",
                "D.M.S.O stain",
                "Stool quantitative methods",
                "Hatch technique",
                "Occult-blood",
                "Blood samples",
                "Report results"
        };
        String titlesFa[] = {
                "مقدمه",
                "جمع آوری نمونه مدفوع",
                "بررسی ماکروسکوپی",
                "آزمایش مستقیم",
                "روش های تغلیظی",
                "روش فلوتاسیون با آب نمک اشباع",
                "روش رسوبی فرمل – اتر",
                "روش رسوبی فرمالین – دترجنت",
                "روش رسوبی تلمن",
                "مقدمه",
                "روش رنگ آمیزی تری کروم",
                "روش هماتوکسیلین (هایدن هاین)",
                "روش زیل نلسون اصلاح شده",
                "روش متیلن بلو- سافرانین",
                "روش اسید فاست-دی متیل سولفوکساید",
                "روش های کمی مدفوع",
                "کشت مدفوع",
                "خون مخفی",
                "نمونه های خونی",
                "گزارش نتایج"

        };
        // Gives the section of each title by position: four in section 1, five in section 2, six
        // in section 3 and five in section 4. It must stay aligned with the other arrays.
        int sectionIds[] = {
                1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4
        };
        int images[] = {
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
                R.drawable.angall,
        };
        // Each entry points to a bundled HTML page in the assets folder, numbered as its title's
        // position plus one.
        String urls[] = {
                "file:///android_asset/angal1.html",
                "file:///android_asset/angal2.html",
                "file:///android_asset/angal3.html",
                "file:///android_asset/angal4.html",
                "file:///android_asset/angal5.html",
                "file:///android_asset/angal6.html",
                "file:///android_asset/angal7.html",
                "file:///android_asset/angal8.html",
                "file:///android_asset/angal9.html",
                "file:///android_asset/angal10.html",
                "file:///android_asset/angal11.html",
                "file:///android_asset/angal12.html",
                "file:///android_asset/angal13.html",
                "file:///android_asset/angal14.html",
                "file:///android_asset/angal15.html",
                "file:///android_asset/angal16.html",
                "file:///android_asset/angal17.html",
                "file:///android_asset/angal18.html",
                "file:///android_asset/angal19.html",
                "file:///android_asset/angal20.html",
        };

        for (int i = 0; i < size; i++) {
            Car c = new Car(titles[i % titles.length],
                    titlesFa[i % titlesFa.length],
                    images[i % titles.length]);
            c.setUrl(urls[i % urls.length]);
            // The section id is stored through setGroup, and both filters compare getGroup against
            // it.
            c.setGroup(sectionIds[i % titlesFa.length]);
            // sectionId 0 keeps every item
            if (sectionId == 0 || c.getGroup() == sectionId) {
                cars.add(c);
            }
        }
        return cars;
    }

    /**
     * Passes section 0, so every generated item is kept. onCreate calls it with 20 to get the full
     * list.
     */
    public List getItems(int size) {
        return loadItems(size, 0);
    }

    /**
     * Filters the already built cars list rather than regenerating it, so it returns the same Car
     * objects. cars must already be set by onCreate, or the size call throws. Section 0 copies the
     * whole list.
     */
    public List filterBySection(int sectionId) {
        List cars = new ArrayList();
        for (int i = 0; i < this.cars.size(); i++) {
            if (sectionId == 0 || ((Car) this.cars.get(i)).getGroup() == sectionId) {
                cars.add(this.cars.get(i));
            }
        }
        return cars;
    }

    public List getCars() {
        return cars;
    }


    private boolean created = false;

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the press: it is closed and nothing else happens.
        if (this.navigationDrawer != null && this.navigationDrawer.isDrawerOpen()) {
            this.navigationDrawer.closeDrawer();
        } else {
            // a second back press within two seconds leaves the app
            if (backPressedOnce) {
                // Sends the user to the home screen in a new task, then finishes and ends the
                // process, so the lines after this block do not run on a second press.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                finish();
                System.exit(0);
            }
            // The first press only sets the flag, shows a Persian hint toast and posts a
            // ProfileAngalFlagResetTask to run after 2000 ms on a Handler for this thread.
            this.backPressedOnce = true;
            Toast.makeText(this, "برای خروج، دوباره روی بازگشت کلیک کنید", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ProfileAngalFlagResetTask(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_free);


        // A restored bundle supplies the list saved under listCars in onSaveInstanceState, so the
        // items are not rebuilt after recreation.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("listCars");
        } else {
            cars = getItems(20);
        }

        toolbar = ((Toolbar) findViewById(R.id.tb_main));
        toolbar.setTitle("LabSc");
        setSupportActionBar(toolbar);


        viewPager = ((ViewPager) findViewById(R.id.vp_tabs));
        viewPager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager(), this));


        tabLayout = ((SlidingTabLayout) findViewById(R.id.stl_tabs));
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));

        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);

        // The listener object receives this activity, so it can reach the activity's public
        // members.
        tabLayout.setOnPageChangeListener(new ProfileAngalPageChangeListener(this));

        tabLayout.setViewPager(viewPager);


        // Identifiers are set separately from the display names: section 1 carries 2 and section 3
        // carries 1. A header listener that reads identifiers sees these values, not the section
        // numbers.
        IProfile section1 = new ProfileDrawerItem().withName("Section 1").withEmail("Preparations").withIcon(R.drawable.syringe).withIdentifier(2);

        IProfile section3 = new ProfileDrawerItem().withName("Section 3").withEmail("Laboratory tests").withIcon(R.drawable.blood_tube).withIdentifier(1);
        IProfile section2 = new ProfileDrawerItem().withName("Section 2").withEmail("Laboratory equipment").withIcon(R.drawable.profile3).withIdentifier(3);

        IProfile section4 = new ProfileDrawerItem().withName("Section 4").withEmail("Hematology and Blood Bank").withIcon(R.drawable.icon_hematology).withIdentifier(4);

        IProfile section5 = new ProfileDrawerItem().withName("Section 5").withEmail("Body fluide").withIcon(R.drawable.mic_icon_waste_water).withIdentifier(5);

        IProfile section6 = new ProfileDrawerItem().withName("Section 6").withEmail("Immunology And serology").withIcon(R.drawable.chemistry_icon).withIdentifier(6);

        IProfile section7 = new ProfileDrawerItem().withName("Section 7").withEmail("Bacteriology").withIcon(R.drawable.bacteria).withIdentifier(7);

        IProfile section8 = new ProfileDrawerItem().withName("Section 8").withEmail("Parasitology").withIcon(R.drawable.angal).withIdentifier(8);
        // Built before the drawer because withAccountHeader below takes this instance.
        // withSavedInstance lets it restore its state after recreation.
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4, section5, section6, section7, section8)
                .withOnAccountHeaderListener(new ProfileAngalDrawerClickListener(this))
                .withSavedInstance(savedInstanceState)
                .build();
        // Only a fresh start forces section 8 as the active profile. After recreation the restored
        // selection is kept.
        if (savedInstanceState == null) {
            accountHeader.setActiveProfile(section8);
        }

        // Adds six non-selectable items with identifiers 1 to 6. Clicks go to
        // ProfileAngalMenuClickListener, which receives this activity. The drawer is not opened
        // automatically on first launch.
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
                .withOnDrawerItemClickListener(new ProfileAngalMenuClickListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_searchable_activity);
        SearchView searchView;

        // On Honeycomb and later the menu item returns its action view directly. Older versions
        // need MenuItemCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView = (SearchView) searchMenuItem.getActionView();
        } else {
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        }

        // Ties the search view to the searchable configuration registered for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_hint));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each recognised id starts its own activity. Other ids start nothing here.
        if (id == R.id.action_contact_activity) {
            Intent launchContactIntent = new Intent(this, Email.class);
            startActivity(launchContactIntent);
        } else if (id == R.id.action_about_activity) {
            Intent launchAboutIntent = new Intent(this,
                    About.class);
            startActivity(launchAboutIntent);
        } else if (id == R.id.action_guide_activity) {
            Intent launchGuideIntent = new Intent(this,
                    Guide.class);
            startActivity(launchGuideIntent);
        }
        // Every selection, handled or not, still goes to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Rewraps each item title in a SpannableString with one colour span over its whole length.
        // For example, a five-character title gets a span from 0 to 5.
        for (int i = 0; i < menu.size(); i++) {

            MenuItem mi = menu.getItem(i);
            String title = mi.getTitle().toString();
            Spannable newTitle = new SpannableString(title);
            newTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryLight)),
                    0,
                    newTitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mi.setTitle(newTitle);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The drawer and the header each add their state to the bundle and return it, so the calls
        // chain. The list is stored under the key that onCreate reads. The cast relies on cars
        // being an ArrayList, which both loadItems and getParcelableArrayList produce.
        Bundle newSavedInstance = navigationDrawer.saveInstanceState(outState);
        newSavedInstance = accountHeader.saveInstanceState(newSavedInstance);
        newSavedInstance.putParcelableArrayList("listCars", (ArrayList) cars);

        super.onSaveInstanceState(newSavedInstance);
    }
}
