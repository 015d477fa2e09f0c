package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.About;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Email;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.Guide;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.TodoDatabase;

public class Ser extends AppCompatActivity {

    /**
     * Opened in onCreate to supply the querySer cursor, and closed in onDestroy after that cursor.
     */
    private TodoDatabase database;
    private ListView listView;
    /**
     * Owns the only cursor here; onDestroy closes it through getCursor().
     */
    private SimpleCursorAdapter adapter;
    private Toolbar toolbar;
    /**
     * Null until the last statement of onCreate builds it; onBackPressed checks for null before
     * using it.
     */
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean wasShown = false;

    @Override
    public void onBackPressed() {
        // When the drawer is open, back closes it.
        // Otherwise it leaves for a home screen.
        if (drawer != null && drawer.isDrawerOpen())
            drawer.closeDrawer();
        else {
            // The home target depends on the "premium" entry of the private "Prefs" file. If that
            // entry, decoded by AppUtils.decodeText, equals this device's AppUtils.getAndroidId
            // value, the target is MainActivity; otherwise it is FreeMainActivity.
            SharedPreferences _MySharePrefs = getSharedPreferences("Prefs",
                    MODE_PRIVATE);
            String myDid = AppUtils.getAndroidId(getBaseContext());
            String sharDed = _MySharePrefs.getString("premium", "");
            String decryptedText = AppUtils.decodeText(15, sharDed);
            if (decryptedText.equals(myDid)) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                // CLEAR_TOP clears the activities above an existing instance of the target in the
                // task, and finish() removes this screen too.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            } else {
                Intent freeIntent = new Intent(this, FreeMainActivity.class);
                freeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(freeIntent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_emp_list);
        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("Serology");
        setSupportActionBar(toolbar);
        database = new TodoDatabase(this);
        // open() must come before querySer, which reads from the opened database.
        database.open();
        Cursor cursor = database.querySer();
        listView = (ListView) findViewById(R.id.list_view);
        listView.setEmptyView(findViewById(R.id.empty));
        // Row views are filled by position from columns into viewIds: _id goes into R.id.id,
        // subject into R.id.title and description into R.id.desc. Flag 0 sets up no content
        // observer, so the rows stay as they were when queried here.
        adapter = new SimpleCursorAdapter(this, R.layout.ser, cursor, columns, viewIds, 0);
        adapter.notifyDataSetChanged();


        listView.setAdapter(adapter);

        // Not final, because it is passed to constructors instead of being captured by an inner
        // class.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // hide(false) hides the button at once with no animation, so the delayed show can bring it
        // in.
        fab.hide(false);
        // SerologyShowFabRunnable runs 300 ms later on the main thread and calls fab.show(true) before
        // assigning the animations.
        new Handler().postDelayed(new SerologyShowFabRunnable(Ser.this, fab), 300);

        // Ser.this gives the listener the activity it starts AddS from.
        fab.setOnClickListener(new SerologyFabClickListener(Ser.this));

        //OnClickListener
        listView.setOnItemClickListener(new SerologyItemClickListener(Ser.this));
        //Hide FAB OnScrollListener
        listView.setOnScrollListener(new SerologyScrollListener(Ser.this, fab));


        // Item numbers passed to withIdentifier(int) must match what DrawerMenuListenerSer switches on. This
        // screen lists Microbiology under 3.
        drawer = new com.mikepenz.materialdrawer.DrawerBuilder()
                .withActivity(this)
                .withRootView(R.id.drawer_container)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withSavedInstance(savedInstanceState)
                .withActionBarDrawerToggle(true)
                .addDrawerItems(
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Home")
                                .withIcon(R.drawable.m1)
                                .withIdentifier(1)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Hematology")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(4)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Hormone")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(7)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Blood Biochemistry")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(5)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Urine Biochemistry")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(6)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("Microbiology")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(3)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("NoteBook")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(2)
                                .withSelectable(false))
                .withOnDrawerItemClickListener(new DrawerMenuListenerSer(Ser.this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();
    }

    /**
     * Field initializers run when the object is constructed, before onCreate uses this array and
     * viewIds.
     */
    final String[] columns = new String[]{
            "_id",
            "subject",
            "description"
    };

    /**
     * The view at index i receives columns[i], so both arrays must keep the same length and order.
     */
    final int[] viewIds = new int[]{
            R.id.id,
            R.id.title,
            R.id.desc
    };
    /**
     * Package-private so that SerologyScrollListener can read and update it; it starts at 0.
     */
    int lastFirstVisibleItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.note_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs. At most one of them matches a given id, and the superclass
        // result is returned in every case.
        int id = item.getItemId();

        if (id == R.id.action_contact_activity) {
            Intent contactActivity = new Intent(this, Email.class);
            startActivity(contactActivity);
        }
        if (id == R.id.action_about_activity) {
            Intent contactActivity = new Intent(this, About.class);
            startActivity(contactActivity);
        }
        if (id == R.id.action_guide_activity) {
            Intent contactActivity = new Intent(this, Guide.class);
            startActivity(contactActivity);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.saveInstanceState(outState);
        // The drawer state goes into the bundle before super saves it, and onCreate restores it
        // through withSavedInstance.
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        // Closes the cursor before the database it came from.
        adapter.getCursor().close();
        database.close();
        super.onDestroy();
    }
}
