package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.pelvalia.ghafoori.labsc.R;

/**
 *
 * This activity holds Fragment of Favourite object list, which has been get from Shared Preference.
 *
 */
public class FavouriteListActivity extends AppCompatActivity {

    Toolbar navToolbar;
    Toolbar actionToolbar;

    /**
     * Back always returns to the gallery list instead of popping the stack. CLEAR_TOP removes any
     * activities above an existing ListActivity, and finish() drops this screen either way.
     */
    @Override
    public void onBackPressed(){
        Intent i = new Intent(FavouriteListActivity.this, ListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_list);

        navToolbar = (Toolbar)findViewById(R.id.nested_toolbar_1);
        actionToolbar = (Toolbar)findViewById(R.id.nested_toolbar_2);

        //used to set title text color of toolbar
        actionToolbar.setTitleTextColor(getResources().getColor(android.R.color.tertiary_text_light));


        FrameLayout frameLayout = (FrameLayout)findViewById(R.id.nested_parentframe);

        setSupportActionBar(actionToolbar);

        //set the title of the action bar
        getSupportActionBar().setTitle("Favorite");
        navToolbar.setNavigationIcon(R.drawable.ic_arrow_left);

        //an BackToListListener instance created and listening to navToolbar's back icon
        navToolbar.setNavigationOnClickListener(new BackToListListener(this));

        //this section is about fragment transaction for main_content frame
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        FavouriteListFragment fragment = FavouriteListFragment.newInstance();

        // On recreation the fragment manager restores the tagged fragment. Adding only when the
        // tag is missing avoids a second copy, and in that case the instance made above goes
        // unused.
        if(fragmentManager.findFragmentByTag("fragment_fav") == null)
            transaction.replace(R.id.main_content, fragment, "fragment_fav").commit();

    }


    /**
     * Returning true with nothing inflated shows an empty options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // Same route as onBackPressed and BackToListListener. The call to super still runs
            // afterwards.
            case android.R.id.home:
                Intent i = new Intent(this, ListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
