package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.pelvalia.ghafoori.labsc.HemProfile;
import com.pelvalia.ghafoori.labsc.R;

/**
 * This activity is responsible for PostListFragment and also navigation drawer.
 */
public class ListActivity extends AppCompatActivity {

    Toolbar navToolbar;
    Toolbar actionToolbar;
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean drawerOpened = false;

    private com.mikepenz.materialdrawer.AccountHeader accountHeader = null;

    /**
     * While drawer exists and drawer.isDrawerOpen() is true, back calls drawer.closeDrawer() and stays here. Otherwise
     * it leaves for HemProfile, clearing activities above an existing one.
     */
    @Override
    public void onBackPressed(){
        if(drawer != null && drawer.isDrawerOpen()){
            drawer.closeDrawer();
        }
        else {
            Intent i = new Intent(this, HemProfile.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    /**
     * drawer and accountHeader are always assigned here, before onSaveInstanceState can run. Both
     * builders receive savedInstanceState, so what was saved is offered back on recreation. The
     * header is built first because the drawer builder takes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        navToolbar = (Toolbar)findViewById(R.id.nested_toolbar_1);
        actionToolbar = (Toolbar)findViewById(R.id.nested_toolbar_2);

        //used to set title text color of toolbar
        actionToolbar.setTitleTextColor(getResources().getColor(android.R.color.tertiary_text_light));


        FrameLayout frameLayout = (FrameLayout)findViewById(R.id.nested_parentframe);

        setSupportActionBar(actionToolbar);

        getSupportActionBar().setTitle("Gallery");

        //this section is about fragment transaction for main_content frame
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        PostListFragment fragment = PostListFragment.newInstance();

        // The tag check keeps a restored PostListFragment from being added a second time after
        // recreation.
        if (fragmentManager.findFragmentByTag("fragment_list") == null)
            transaction.replace(R.id.main_content, fragment, "fragment_list").commit();

        //Navigation Drawer header
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.ws_blue_material)
                .withSavedInstance(savedInstanceState)
                .build();

        //Navigation Material Drawer
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(navToolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withAccountHeader(accountHeader)
                .withActionBarDrawerToggle(true)
                .addDrawerItems(new com.mikepenz.materialdrawer.model.interfaces.IDrawerItem[]{
                        new PrimaryDrawerItem().withName("Hematology").withIcon(R.drawable.ic_arrow_right).withIdentifier(1).withSelectable(false)
                })
                .withOnDrawerItemClickListener(new DrawerItemListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean handled;
        switch (item.getItemId()) {
            // Favourites opens on top of this activity without finishing it, so that screen's
            // CLEAR_TOP navigation lands back at this activity's place in the task.
            case R.id.action_favourites:
                startActivity(new Intent(this, FavouriteListActivity.class));
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Each saveInstanceState(outState) result replaces outState before super runs, so the bundle the platform
     * saves is whatever drawer and accountHeader return.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.saveInstanceState(outState);

        //add the values which need to be saved from the accountHeader to the bundle
        outState = accountHeader.saveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }
}
