package com.pelvalia.ghafoori.labsc;

import android.support.v4.app.FragmentPagerAdapter;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pelvalia.ghafoori.labsc.adapter.ClinicalTestsDetailPagerAdapter;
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
public class MainActivity extends ClinicalTestsActivity {

    /*
     * The topics, as parallel arrays: index i describes the same topic in every array. The group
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

    private static final int[] GROUPS = {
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
     * Builds count Car entries from the parallel arrays and keeps those whose group equals the
     * argument; a group of 0 keeps all of them. The arrays are read modulo their length, so a count
     * above the number of topics repeats them.
     */
    public static List buildItems(int count, int group) {
        List list = new ArrayList();
        for (int i = 0; i < count; i++) {
            Car car = new Car(TITLES[i % TITLES.length], NAMES[i % NAMES.length], IMAGES[i % IMAGES.length]);
            car.setUrl(URLS[i % URLS.length]);
            car.setGroup(GROUPS[i % GROUPS.length]);
            if (group == 0 || car.getGroup() == group)
                list.add(car);
        }
        return list;
    }

    /**
     * All topics, each once, in order, at most count of them. SearchableActivity asks for 118 (the
     * size of the full list this placeholder set stands for), so the count is capped at the
     * number of topics, or every result would show several times.
     */
    public List getCarList(int count) {
        return buildItems(Math.min(count, TOPIC_COUNT), 0);
    }

    @Override
    FragmentPagerAdapter createPagerAdapter() {
        return new ClinicalTestsDetailPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    AccountHeader.OnAccountHeaderListener createSectionListener() {
        return new MainActivityDrawerClickListener(this);
    }

    @Override
    IDrawerItem[] createDrawerItems() {
        return new IDrawerItem[]{
                new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),
                new PrimaryDrawerItem().withName("About").withIcon(R.drawable.c1).withIdentifier(2).withSelectable(false),
                new PrimaryDrawerItem().withName("Contact us").withIcon(R.drawable.a1).withIdentifier(3).withSelectable(false),
                new PrimaryDrawerItem().withName("Guide").withIcon(R.drawable.g1).withIdentifier(4).withSelectable(false),
                new PrimaryDrawerItem().withName("Developer").withIcon(R.drawable.ic_code).withIdentifier(5).withSelectable(false),
                new PrimaryDrawerItem().withName("Exit").withIcon(R.drawable.e1).withIdentifier(6).withSelectable(false)};
    }

    @Override
    Drawer.OnDrawerItemClickListener createDrawerListener() {
        return new MainActivityMenuClickListener(this);
    }

    @Override
    Runnable createFlagReset() {
        return new MainActivityFlagResetTask(this);
    }
}
