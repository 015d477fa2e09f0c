/*
 * Displays one car's detail page: a collapsing toolbar with its title, a backdrop image loaded
 * with Glide, and tabbed explanation pages in a view pager. The car arrives as a Parcelable extra
 * under "car". It is saved under the same key so it survives recreation. On the very first launch
 * the activity also opens a help screen once, tracked by a flag in its own preferences.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelvalia.ghafoori.labsc.adapter.ExplanationPagerAdapter;
import com.pelvalia.ghafoori.labsc.extras.SlidingTabLayout;
import com.pelvalia.ghafoori.labsc.model.Car;

public class Show extends com.d.a.o {
    ImageView backdrop;
    com.pelvalia.ghafoori.labsc.model.Car car;
    private CollapsingToolbarLayout collapsingToolbar;
    private ViewPager viewPager;
    private SlidingTabLayout tabs;
    private Toolbar toolbar;
    private ImageView tabBackground;
    private SharedPreferences preferences;

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    private void loadBackdrop() {
        Glide.with(this).load(Integer.valueOf(car.getImageRes())).into(backdrop);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        // getPreferences belongs to this activity class, so the firstLaunch flag lives apart from
        // the app-wide "Prefs" file.
        preferences = getPreferences(MODE_PRIVATE);
        boolean firstStart = preferences.getBoolean("firstLaunch", true);
        if (firstStart) {
            // The flag is written before HelptrActivity starts, so the help screen appears only
            // once even if the user leaves it early.
            preferences.edit().putBoolean("firstLaunch", false).apply();
            Intent i= new Intent(getApplicationContext(), HelptrActivity.class);
            startActivity(i);
        }

        // Saved state takes priority over the intent extra. With neither, the screen shows a short
        // failure message and closes, and the early return keeps the code below from using a null
        // car.
        if (savedInstanceState != null) {
            car = savedInstanceState.getParcelable("car");
        } else if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getParcelable("car") != null) {
            car = getIntent().getExtras().<Car>getParcelable("car");
        } else {
            Toast.makeText(this, "Fail!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width;
        try {
            width = size.x;
        } catch (Exception e) {
            width = display.getWidth();
        }
        backdrop = (ImageView) findViewById(R.id.backdrop);
        tabBackground = (ImageView) findViewById(R.id.tabBg);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The collapsing toolbar shows the car's title, and loadBackdrop below needs the backdrop
        // view found above.
        collapsingToolbar.setTitle(car.getTitle());

        setupToolbar();
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);
        loadBackdrop();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Pages come from ExplanationPagerAdapter, built with this activity and its fragment
        // manager.
        viewPager.setAdapter(new ExplanationPagerAdapter(getSupportFragmentManager(), Show.this));

        tabs = (SlidingTabLayout) findViewById(R.id.detail_tabs);
        tabs.setSelectedIndicatorColors(getResources().getColor(R.color.navid));
        tabs.setCustomTabView(R.layout.tab_show, R.id.show_tab);
        tabs.setBackgroundColor(getResources().getColor(R.color.colortabshow));

        // Comes after the pager has its adapter and after the tab view and colours are set,
        // because the tabs are built from the pager here.
        tabs.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ShowPageChangeListener(this));
        a(com.d.a.r.LEFT);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        // Always true, whichever item was selected.
        return true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored after the superclass call under the key onCreate reads back first.
        outState.putParcelable("car", car);
    }

}
