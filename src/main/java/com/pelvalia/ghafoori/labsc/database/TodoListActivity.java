package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.github.clans.fab.FloatingActionButton;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.pelvalia.ghafoori.labsc.About;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Email;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.Guide;
import com.pelvalia.ghafoori.labsc.HelpTodo;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;

public class TodoListActivity extends android.support.v7.app.AppCompatActivity {

    private TodoDatabase database;
    private SimpleCursorAdapter cursorAdapter;
    private ListView listView;
    int lastFirstVisibleItem;
    private SharedPreferences prefs;
    private Toolbar toolbar;
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean dismissed = false;
    /**
     * Column names read from the cursor. Position i is written into view to[i], so the two arrays
     * must keep the same order and length; SimpleCursorAdapter also needs the _id column to be
     * present.
     */
    final String[] columns = new String[]{
            "_id",
            "subject",
            "description"
    };

    /**
     * Target views in each row layout, in the same order as columns: _id goes to id, subject to
     * title, description to desc.
     */
    final int[] to = new int[]{
            R.id.id,
            R.id.title,
            R.id.desc
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are per-activity private preferences, separate from the "Prefs" file used in
        // onBackPressed.
        prefs = getPreferences(MODE_PRIVATE);
        // A missing key counts as a first launch. The flag is written false before HelpTodo
        // starts, so the help screen appears only once even if this screen is recreated.
        if (prefs.getBoolean("firstLaunch", true)) {
            prefs.edit().putBoolean("firstLaunch", false).apply();
            startActivity(new Intent(getApplicationContext(), HelpTodo.class));
        }
        setContentView(R.layout.fragment_emp_list);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("NoteBook");
        setSupportActionBar(toolbar);

        database = new TodoDatabase(this);
        database.open();


        // The adapter takes this cursor and keeps it for the list's lifetime; onDestroy closes it
        // through getCursor.
        Cursor cursor = database.queryTodos();
        listView = (ListView) findViewById(R.id.list_view);
        View emptyView = findViewById(R.id.empty);
        listView.setEmptyView(emptyView);
        // With flags 0 the adapter registers no content observer, so the list does not refresh
        // itself when rows change while this screen is alive.
        cursorAdapter = new SimpleCursorAdapter(this, R.layout.activity_view_record, cursor, columns, to, 0);


        cursorAdapter.notifyDataSetChanged();
        listView.setAdapter(cursorAdapter);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.hide(false);
        new Handler().postDelayed(new TodoListFabAnimator(this, fab), 300);
        fab.setOnClickListener(new TodoListAddListener(this));


        listView.setOnItemClickListener(new TodoListItemClickListener(this));
        // The scroll listener gets the same button so it can hide and show it as the list moves.
        listView.setOnScrollListener(new TodoListScrollListener(this, fab));

        // The drawer has seven items with identifiers 1 to 7, none of them selectable, so taps act
        // as plain navigation handled by DrawerItemClickListener. It is attached to
        // drawer_container and to the toolbar's toggle.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withRootView(R.id.drawer_container)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withSavedInstance(savedInstanceState)
                .withActionBarDrawerToggle(true)
                .addDrawerItems(new PrimaryDrawerItem().withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false), new PrimaryDrawerItem().withName("Hematology").withIcon(R.drawable.ic_arrow_right).withIdentifier(2).withSelectable(false), new PrimaryDrawerItem().withName("Serology").withIcon(R.drawable.ic_arrow_right).withIdentifier(3).withSelectable(false), new PrimaryDrawerItem().withName("Blood Biochemistry").withIcon(R.drawable.ic_arrow_right).withIdentifier(4).withSelectable(false), new PrimaryDrawerItem().withName("Hormone").withIcon(R.drawable.ic_arrow_right).withIdentifier(5).withSelectable(false), new PrimaryDrawerItem().withName("Urine Biochemistry").withIcon(R.drawable.ic_arrow_right).withIdentifier(6).withSelectable(false), new PrimaryDrawerItem().withName("Microbiology").withIcon(R.drawable.ic_arrow_right).withIdentifier(7).withSelectable(false))
                .withOnDrawerItemClickListener(new DrawerItemClickListener(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.note_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // These are independent checks, but each menu id matches at most one of them. The
        // superclass result is returned in every case.
        if (id == R.id.action_contact_activity) {
            startActivity(new Intent(this, Email.class));
        }

        if (id == R.id.action_about_activity) {
            startActivity(new Intent(this, About.class));
        }

        if (id == R.id.action_guide_activity) {
            startActivity(new Intent(this, Guide.class));
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen()) {
            //close the drawer first
            drawer.closeDrawer();
        } else {
            // Reads the "premium" value from the "Prefs" file, with an empty string as the
            // default.
            SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
            String real = AppUtils.getAndroidId(getBaseContext());
            String preString1 = prefs.getString("premium", "");
            // The stored value is decoded with AppUtils and compared with the device's Android id.
            // An exact match opens MainActivity, and any other result opens FreeMainActivity.
            String trueString2 = AppUtils.decodeText(15, preString1);
            if (trueString2.equals(real)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                // finish follows the CLEAR_TOP start so this screen closes even when the target
                // activity was not below it in the task.
                finish();
            } else {
                Intent intent = new Intent(this, FreeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                finish();
            }

        }
    }


    @Override
    protected void onDestroy() {
        // The cursor is closed before the database it came from.
        cursorAdapter.getCursor().close();
        database.close();
        super.onDestroy();
    }
}
