/*
 * Runs the main screen: it builds a fixed catalogue of 39 Car entries from parallel arrays and
 * keeps it across recreation through the saved-state bundle. It also wires a toolbar, a tabbed
 * ViewPager, a material drawer with a profile header, and an options menu with search. onCreate
 * must run before getItems or filterItems, because it fills the items list either from the bundle
 * key "listCars" or from loadItems(39). onSaveInstanceState writes that list back under the same
 * key. Back presses outside the open drawer use a two-step exit: the first sets a flag and shows a
 * toast, and a second press while the flag is set sends the user home and ends the process.
 */
package com.pelvalia.ghafoori.labsc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.pelvalia.ghafoori.labsc.adapter.BloodTestsPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.ArrayList;
import java.util.List;

public class HemProfile extends android.support.v7.app.AppCompatActivity  {

    private Toolbar toolbar;
    /**
     * Built in onCreate with the saved bundle; its state is written back in onSaveInstanceState
     * before the item list.
     */
    com.mikepenz.materialdrawer.AccountHeader accountHeader;
    /**
     * Stays null until onCreate builds it, which is why onBackPressed checks for null before
     * asking whether it is open.
     */
    private Drawer drawer;

    ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private static String logTag = "LOG";
    private boolean isInitialized = false;
    /**
     * Holds Car objects. It is either the ArrayList from buildItems or the one restored from the
     * bundle, and onSaveInstanceState depends on that concrete type for its cast.
     */
    private List items;
    /**
     * Set by a back press made while the drawer is closed; a later back press that finds it true
     * leaves the app.
     */
    boolean backPressedOnce = false;



    /**
     * Builds k Car objects from five parallel arrays indexed by the same position. It keeps only
     * those whose group equals year, and year 0 keeps every one.
     */
    public List buildItems(int k, int year){
        // First title of each entry. Position i here must line up with position i in s2, year_,
        // id_ and url, since the loop pairs them only by index.
        String s[] = {"Introduction",
                "Anticoagulant",
                "Blood smear",
                "color of blood smears",
                "Cell count",
                "WBC count",
                "Rbc count",
                "Plt count",
                "Blood indices",
                "Hb",
                "HCT",
                "ESR",
                "Reticulocytes",
                "Hemoglobin F",
                "PNH detecttion test",
                "Sickle cell Hb",
                "Hemostasis and coagulation",
                "Mechanism",
                "Coagulation tsets",
                "Storage of blood",
                "Bleeding Time",
                "Platelet aggregation test",
                "Adhesiveness Test",
                "Clot retraction test",
                "Protrombin Time(PT) test",
                "Activated Partial Tromboplastin Time(APTT)",
                "Osmotic Fragility(OF)",
                "Points",
                "Blood products",
                "Introduction",
                "Red Cell Suspension",
                "Grouping ABO",
                "Grouping Rh",
                "Du Test",
                "Direct Coombs",
                "Indirect Coombs",
                "Cross Matching",
                "Auto Control",
                "Ab Screening"
                      };

        // Second title for each entry, 39 strings in the same order as s.
        String s2[] = {   "\u0645\u0642\u062f\u0645\u0647",
                "\u0636\u062f \u0627\u0646\u0639\u0642\u0627\u062f\u0647\u0627",
                "\u062a\u0647\u06cc\u0647 \u06af\u0633\u062a\u0631\u0634 \u062e\u0648\u0646\u06cc",
                "\u0631\u0646\u06af \u0622\u0645\u06cc\u0632\u06cc \u06af\u0633\u062a\u0631\u0634 \u062e\u0648\u0646\u06cc",
                "\u0634\u0645\u0627\u0631\u0634 \u0633\u0644\u0648\u0644\u06cc",
                "\u0634\u0645\u0627\u0631\u0634 \u06af\u0644\u0628\u0648\u0644 \u0647\u0627\u06cc \u0633\u0641\u06cc\u062f",
                "\u0634\u0645\u0627\u0631\u0634 \u06af\u0644\u0628\u0648\u0644 \u0647\u0627\u06cc \u0642\u0631\u0645\u0632",
                "\u0634\u0645\u0627\u0631\u0634 \u067e\u0644\u0627\u06a9\u062a \u0647\u0627",
                "\u0627\u0646\u062f\u06cc\u06a9\u0633 \u0647\u0627\u06cc \u062e\u0648\u0646\u06cc",
                "\u0645\u06cc\u0632\u0627\u0646 \u0647\u0645\u0648\u06af\u0644\u0648\u0628\u06cc\u0646 \u062e\u0648\u0646",
                "\u0645\u06cc\u0632\u0627\u0646 \u0647\u0645\u0627\u062a\u0648\u06a9\u0631\u06cc\u062a \u062e\u0648\u0646",
                "\u0627\u0646\u062f\u0627\u0632\u0647 \u06af\u06cc\u0631\u06cc \u0633\u062f\u06cc\u0645\u0627\u0646\u062a\u0627\u0633\u06cc\u0648\u0646",
                "\u0634\u0645\u0627\u0631\u0634 \u0631\u062a\u06cc\u06a9\u0648\u0644\u0648\u0633\u06cc\u062a",
                "\u0627\u0646\u062f\u0627\u0632\u0647 \u06af\u06cc\u0631\u06cc \u0647\u0645\u0648\u06af\u0644\u0648\u0628\u06cc\u0646 F",
                "\u062a\u0633\u062a \u062a\u0634\u062e\u06cc\u0635 PNH",
                "\u062a\u0634\u062e\u06cc\u0635 \u0647\u0645\u0648\u06af\u0644\u0648\u0628\u06cc\u0646 \u062f\u0627\u0633\u06cc \u0634\u06a9\u0644",
                "\u0647\u0645\u0648\u0633\u062a\u0627\u0632 \u0648 \u0627\u0646\u0639\u0642\u0627\u062f",
                "\u0645\u06a9\u0627\u0646\u0633\u06cc\u0645 \u0627\u0646\u0639\u0642\u0627\u062f",
                "\u062a\u0633\u062a \u0647\u0627\u06cc \u0627\u0646\u0639\u0642\u0627\u062f\u06cc",
                "\u062a\u0647\u06cc\u0647 \u0648 \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0646\u0645\u0648\u0646\u0647 \u062e\u0648\u0646",
                "\u0632\u0645\u0627\u0646 \u0633\u06cc\u0644\u0627\u0646",
                "\u062a\u0633\u062a \u062a\u062c\u0645\u0639 \u067e\u0644\u0627\u06a9\u062a\u06cc",
                "\u062a\u0633\u062a \u0686\u0633\u0628\u0646\u062f\u06af\u06cc \u067e\u0644\u0627\u06a9\u062a\u06cc",
                "\u062a\u0633\u062a \u062c\u0645\u0639 \u0634\u062f\u0646 \u0644\u062e\u062a\u0647",
                "\u0632\u0645\u0627\u0646 \u067e\u0631\u0648\u062a\u0631\u0648\u0645\u0628\u06cc\u0646 ",
                "\u0632\u0645\u0627\u0646 \u0646\u0633\u0628\u06cc \u062a\u0631\u0648\u0645\u0628\u0648\u067e\u0644\u0627\u0633\u062a\u06cc\u0646",
                "\u0622\u0632\u0645\u0627\u06cc\u0634 \u0634\u06a9\u0646\u0646\u062f\u06af\u06cc \u0627\u0633\u0645\u0632\u06cc",
                "\u0646\u06a9\u062a\u0647 \u0647\u0627",
                "\u0641\u0631\u0627\u0648\u0631\u062f\u0647 \u0647\u0627\u06cc \u062e\u0648\u0646\u06cc",
                "\u0645\u0642\u062f\u0645\u0647",
                "\u062a\u0647\u06cc\u0647 \u0633\u0648\u0633\u067e\u0627\u0646\u0633\u06cc\u0648\u0646 3 \u062f\u0631\u0635\u062f",
                "\u06af\u0631\u0648\u0647 \u0628\u0646\u062f\u06cc \u0633\u06cc\u0633\u062a\u0645 ABO",
                "\u06af\u0631\u0648\u0647 \u0628\u0646\u062f\u06cc Rh",
                "\u0622\u0632\u0645\u0627\u06cc\u0634 Du",
                "\u0622\u0632\u0645\u0627\u064a\u0634 \u0643\u0648\u0645\u0628\u0633 \u0645\u0633\u062a\u0642\u064a\u0645",
                "\u0622\u0632\u0645\u0627\u06cc\u0634 \u06a9\u0648\u0645\u0628\u0633 \u063a\u06cc\u0631\u0645\u0633\u062a\u0642\u06cc\u0645",
                "\u0622\u0632\u0645\u0627\u064a\u0634 \u062a\u062c\u0627\u0646\u0633",
                "\u0627\u062a\u0648 \u0643\u0646\u062a\u0631\u0644",
                "\u0622\u0634\u0643\u0627\u0631\u0633\u0627\u0632\u06cc \u0622\u0646\u062a\u06cc \u0628\u0627\u062f\u06cc"

        };

        // Group number per entry: indices 0–3 get 4, 4–15 get 1, 16–27 get 2, and 28–38 get 3. For
        // example, year 2 keeps the 12 entries from index 16 to 27.
        int year_[] = { 4,4,4,4,
                        1,1,1,
                        1,1,1,1,
                        1,1,1,1,1,
                        2,2,2,2,
                        2,2,2,2,2,
                        2,2,2,3,3,
                        3,3,3,3,3,
                        3,3,3,3
        };

        // The icon resource for each of the 39 entries; every slot holds the same drawable.
        int id_[]={
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre,
                R.drawable.sangre,R.drawable.sangre,R.drawable.sangre
        };

        // Asset page for each entry, passed to setUrl. Its order must match the titles.
        String url[] = {"file:///android_asset/moghadam.html","file:///android_asset/zedeeneghad.html",
                        "file:///android_asset/gostrashkhoni.html","file:///android_asset/rangegostreshkhon.html",
                        "file:///android_asset/shomce.html","file:///android_asset/wbcs.html",
                        "file:///android_asset/rbc.html","file:///android_asset/placet.html",
                        "file:///android_asset/andix.html","file:///android_asset/hemogol.html",
                        "file:///android_asset/HCT.html","file:///android_asset/ESRe.html",
                        "file:///android_asset/reticolo.html","file:///android_asset/hgf.html",
                        "file:///android_asset/PNH.html","file:///android_asset/ham.html",
                        "file:///android_asset/hemostaz.html","file:///android_asset/meceneghad.html",
                        "file:///android_asset/testenghad.html","file:///android_asset/neghahdari.html",
                        "file:///android_asset/Bleeding.html","file:///android_asset/aggregation.html",
                        "file:///android_asset/Adhesiveness.html","file:///android_asset/Clot.html",
                        "file:///android_asset/ProtrombinTime.html","file:///android_asset/APTT.html",
                        "file:///android_asset/off.html","file:///android_asset/nokat.html",
                        "file:///android_asset/faravardekhoni.html","file:///android_asset/bankmo.html",
                        "file:///android_asset/seromc.html","file:///android_asset/ABO.html",
                        "file:///android_asset/rh.html","file:///android_asset/du.html",
                        "file:///android_asset/combbs.html","file:///android_asset/icombs.html",
                        "file:///android_asset/CrossMatching.html","file:///android_asset/AutoControl.html",
                        "file:///android_asset/AbScreening.html"

        };




        List list = new ArrayList();
        // Each index is taken modulo its array length, so a k above 39 wraps around: i = 40 gives
        // 40 % 39 = 1 and repeats the second entry. A k of 0 or less returns an empty list.
        for(int i=0; i < k; i++){
            // id_ is indexed with s.length and year_ with s2.length. This works only while all
            // five arrays have the same length, so an added entry needs a value in every array.
            Car obj = new Car(s[i%s.length], s2[i%s2.length], id_[i%s.length]);
            obj.setUrl(url[i%url.length]);
            obj.setGroup(year_[i%s2.length]);
            // The group is set before this test. For year 0 the test keeps all k objects;
            // otherwise only matching groups are added, and the list comes back shorter than k.
            if(year==0 || obj.getGroup()==year)
            list.add(obj);
        }
        return list;
    }

    /**
     * Builds k entries without filtering; onCreate calls it with 39, which covers every array slot
     * exactly once.
     */
    public List loadItems(int k){
        return buildItems(k, 0);

    }

    /**
     * Returns the stored Car objects whose year matches the given one;
     * a year of 0 returns all of them.
     */
    public List filterItems(int year){
        // Builds a new list each time, so removing entries from the result leaves the stored items
        // untouched. The Car objects themselves are shared, not copied.
        List list = new ArrayList();

        // Reads the items field, which onCreate must fill before this runs. Example: year 3 keeps
        // the 11 stored cars whose group is 3, and year 0 copies them all.
        for(int i = 0; i<items.size(); i++) {
            if(year == 0 || ((Car) items.get(i)).getGroup() ==year)
                list.add(items.get(i));
        }

        return list;
    }

    /**
     * Returns the field itself, so a caller that changes this list changes what
     * onSaveInstanceState later saves.
     */
    public List getItems(){
        return items;
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it and neither the flag nor the exit
        // sequence is touched.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {


            // The flag is true only when a previous back press happened with the drawer closed.
            // Whether it is still true depends on the delayed runnable posted below.
            if (backPressedOnce) {
                // An ACTION_MAIN intent with CATEGORY_HOME brings up the launcher. NEW_TASK is set
                // on the intent before the activity finishes and System.exit(0) stops the process.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                System.exit(0);
            }


            // Reached on a first press, because System.exit in the branch above does not return.
            // The toast then prompts for the second press.
            this.backPressedOnce = true;
            Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u06cc \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

            // Posts to the main thread's looper, since onBackPressed runs there.
            // HemProfileFlagReset gets this activity and runs after 2000 ms.
            new Handler().postDelayed(new HemProfileFlagReset(this), 2000);


        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main_free);

        // A non-null bundle means recreation. The list comes back under "listCars", the key
        // onSaveInstanceState writes, so the catalogue is not rebuilt.
        if(savedInstanceState != null){
            items = savedInstanceState.getParcelableArrayList("listCars");
        }else{
            // Fresh start: all 39 entries, unfiltered.
            items = loadItems(39);
        }


        //adding toolbar to the activity
        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("LabSc");
        // Sets the toolbar as the action bar, so the options menu methods below fill it. The
        // drawer builder uses this same toolbar for its toggle.
        setSupportActionBar(toolbar);

        // Initilize the ViewPagerand attaching adapter to it
        viewPager = (ViewPager) findViewById(R.id.vp_tabs);
        // The adapter receives the fragment manager and this activity; nothing else is passed to
        // the pager here.
        viewPager.setAdapter(new BloodTestsPagerAdapter(getSupportFragmentManager(), this));

        // Inilizing SlidingTabLayout and attatching  viewPager to it
        tabLayout = (SlidingTabLayout) findViewById(R.id.stl_tabs);
        // Color, indicator, custom tab view and page listener are all set before setViewPager,
        // which binds the layout to the pager last.
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabLayout.setCustomTabView(R.layout.tab_view, R.id.tv_tab);
        tabLayout.setOnPageChangeListener(new HemProfilePageChangeListener(this));
        tabLayout.setViewPager(viewPager);


        //this is navigation bar component
        IProfile section1, section3, section2, section4, section5, section6, section7, section8;

        // Profile identifiers do not follow the section numbers: Section 1 has 2, Section 3 has 1
        // and Section 2 has 3. From Section 4 on, the identifier equals the number. Any code that
        // reads identifiers sees these values.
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

        section4  = new ProfileDrawerItem().withName("Section 4")
                .withEmail("Hematology and Blood Bank")
                .withIcon(R.drawable.icon_hematology)
                .withIdentifier(4);

        section5  = new ProfileDrawerItem().withName("Section 5")
                .withEmail("Body fluide")
                .withIcon(R.drawable.mic_icon_waste_water)
                .withIdentifier(5);

        section6  = new ProfileDrawerItem().withName("Section 6")
                .withEmail("Immunology And serology")
                .withIcon(R.drawable.chemistry_icon)
                .withIdentifier(6);

        section7  = new ProfileDrawerItem().withName("Section 7")
                .withEmail("Bacteriology")
                .withIcon(R.drawable.bacteria)
                .withIdentifier(7);

        section8  = new ProfileDrawerItem().withName("Section 8")
                .withEmail("Parasitology")
                .withIcon(R.drawable.angal)
                .withIdentifier(8);

        // Profiles are added in display order 1 to 8. The header listener gets this activity, and
        // withSavedInstance lets a recreated header bring back its previous state.
        accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.labsc)
                .addProfiles(section1, section2, section3, section4 , section5, section6, section7, section8)

                .withOnAccountHeaderListener(new HemProfileDrawerItemListener(HemProfile.this))
                .withSavedInstance(savedInstanceState)
                .build();


        // Runs only on a fresh start. A recreated activity skips this call so it does not replace
        // what withSavedInstance(savedInstanceState) passed into the header above.
        if (savedInstanceState == null) {
            accountHeader.setActiveProfile(section4);
        }

        // Six items with identifiers 1 to 6. Each is non-selectable, so a tap does not leave it
        // marked as the current item. withSavedInstance restores drawer state on recreation, and
        // withShowDrawerOnFirstLaunch(false) keeps it closed on first launch.
        drawer = new DrawerBuilder()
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
                .withOnDrawerItemClickListener(new HemProfileDrawerListener(HemProfile.this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();



    }



    /**
     * Inflates the menu, then sets up the search item's action view as a SearchView bound to this
     * activity's searchable configuration. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_searchable_activity);
        SearchView searchView;
        // On HONEYCOMB and later the action view is read straight from the item. Older versions go
        // through MenuItemCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView =
                    (SearchView) searchItem.getActionView();
        } else {
            searchView =
                    (SearchView) MenuItemCompat.getActionView(searchItem);
        }
        // getSearchableInfo is looked up by this activity's component name, so search settings
        // follow whichever component this activity is.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(getResources().getString(R.string.search_hint));

        return true;
    }

    /**
     * Contact, about and guide each start their own activity. Every id, matched or not, then goes
     * to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_contact_activity) {
            Intent intent = new Intent(this, Email.class);
            this.startActivity(intent);
        }
        else if (id == R.id.action_about_activity) {
            Intent intent = new Intent(this, About.class);
            this.startActivity(intent);
        }
        else if (id == R.id.action_guide_activity) {
            Intent intent = new Intent(this, Guide.class);
            this.startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared. It rebuilds every item's title as a span colored
        // colorPrimaryLight over its whole length, from 0 to s.length().
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String title = item.getTitle().toString();
            Spannable s = new SpannableString(title);
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end of the title would not
            // take the color.
            s.setSpan(
                    new ForegroundColorSpan(getResources()
                            .getColor(R.color.colorPrimaryLight)),
                    0,
                    s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            item.setTitle(s);
        }

        return true;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both saveInstanceState calls return the bundle they wrote into. It is reassigned each
        // time, so the list and super work on the filled bundle.
        outState = drawer.saveInstanceState(outState);
        outState = accountHeader.saveInstanceState(outState);

        // The cast holds because items is always an ArrayList here. The key must stay "listCars"
        // to match the read in onCreate.
        outState.putParcelableArrayList("listCars", (ArrayList<? extends Parcelable>) items);
        // The superclass is called last, after drawer, header and list state are in outState.
        super.onSaveInstanceState(outState);
    }
}
