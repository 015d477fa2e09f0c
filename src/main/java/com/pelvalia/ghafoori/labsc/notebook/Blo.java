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
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.pelvalia.ghafoori.labsc.About;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Email;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.Guide;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.TodoDatabase;

public class Blo extends AppCompatActivity {


    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean active = false;
    private Toolbar toolbar;
    private ListView listView;
    /**
     * Paired by position with viewIds: column i is shown in view i of R.layout.blo, so "_id" lands
     * in R.id.id and "description" in R.id.desc. Both arrays must keep the same length and order,
     * and the cursor needs an "_id" column for a cursor adapter to work.
     */
    final String[] columns = new String[]{"_id", "subject", "description"};
    final int[] viewIds = new int[]{R.id.id, R.id.title, R.id.desc};
    private SimpleCursorAdapter cursorAdapter;
    int lastFirstVisibleItem;
    private TodoDatabase database;

    @Override
    public void onBackPressed() {
        // An open drawer takes the Back press for itself; the activity is left only when the
        // drawer is closed.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("Prefs", MODE_PRIVATE);
            String deviceId = AppUtils.getAndroidId(getBaseContext());
            // The stored "premium" value is decoded and compared with this device's Android id.
            // Only an exact match sends Back to MainActivity; any other result goes to
            // FreeMainActivity.
            String codeNumber = AppUtils.decodeText(15, sharedPreferences.getString("premium", ""));
            if (codeNumber.equals(deviceId)) {
                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the
                // target, and finish() removes this screen as well, so Back does not come back
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, FreeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout is shared with Hem and Hor and must supply tb_main, list_view, empty, fab
        // and drawer_container, which are all looked up below.
        setContentView(R.layout.fragment_emp_list);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("Blood Biochemistry");
        setSupportActionBar(toolbar);

        database = new TodoDatabase(this);
        database.open();
        // The cursor is handed to the adapter and closed in onDestroy.
        Cursor cursor = database.queryBlo();

        listView = (ListView) findViewById(R.id.list_view);


        // When the cursor has no rows, the ListView hides itself and shows R.id.empty instead.
        listView.setEmptyView(findViewById(R.id.empty));


        // Flag 0 registers no content observer, so rows inserted later appear only through a fresh
        // queryBlo cursor; Custum starts this activity again after inserting a blood biochemistry
        // note.
        cursorAdapter = new SimpleCursorAdapter(this, R.layout.blo, cursor, columns, viewIds, 0);

        //set the adapter to the ListView
        cursorAdapter.notifyDataSetChanged();
        listView.setAdapter(cursorAdapter);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The button is hidden at once without animation; the runnable posted below runs 300 ms
        // later on this thread's Handler and receives the same button.
        fab.hide(false);
        Handler handler = new Handler();
        handler.postDelayed(new BloodBiochemistryShowFabRunnable(this, fab), 300);

        fab.setOnClickListener(new AddNoteClickListenerBlo(this));

        // Item clicks and scrolling go to listener classes built with this activity; the scroll
        // listener also receives the button.
        listView.setOnItemClickListener(new NoteItemClickListenerBlo(this));
        listView.setOnScrollListener(new FabScrollListenerBlo(this, fab));



        // Identifiers are set per screen and differ between them: here 4 names Hematology and 5
        // names Hormone, while Hem uses 4 for Blood Biochemistry, and this screen's own section
        // has no item. Keep names and identifiers matched with DrawerMenuListenerBlo, which
        // receives the clicked item.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withRootView(R.id.drawer_container)
                .withToolbar(toolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDrawerGravity(Gravity.START)
                .withSavedInstance(savedInstanceState)
                .withActionBarDrawerToggle(true)
                .addDrawerItems(new PrimaryDrawerItem()
                        .withName("Home").withIcon(R.drawable.m1).withIdentifier(1).withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName("Hematology").withIcon(R.drawable.ic_arrow_right).withIdentifier(4).withSelectable(false),
                        new PrimaryDrawerItem()
                                .withName("Serology").withIcon(R.drawable.ic_arrow_right).withIdentifier(3).withSelectable(false),
                        new PrimaryDrawerItem()
                                .withName("Hormone").withIcon(R.drawable.ic_arrow_right).withIdentifier(5).withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName("Urine Biochemistry").withIcon(R.drawable.ic_arrow_right).withIdentifier(6).withSelectable(false),


                        new PrimaryDrawerItem()
                                .withName("Microbiology").withIcon(R.drawable.ic_arrow_right).withIdentifier(7).withSelectable(false),
                        new PrimaryDrawerItem()
                                .withName("NoteBook").withIcon(R.drawable.ic_arrow_right).withIdentifier(2).withSelectable(false)


                )
                .withOnDrawerItemClickListener(new DrawerMenuListenerBlo(this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();

    }

    /**
     * Returning true makes the inflated note_menu show in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.note_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks are separate ifs on distinct ids, so at most one starts a screen; super
        // is still called afterwards, and its return value is the result even for items handled
        // here.
        int id = item.getItemId();

        //Select menu item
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
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = drawer.saveInstanceState(outState);
        // The bundle now carries the drawer's state, which withSavedInstance reads back in
        // onCreate when the activity is recreated; passing it to super lets the framework add its
        // own state too.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Closes whatever cursor the adapter holds at this point, then the database that produced
        // it, so no open cursor outlives its connection.
        cursorAdapter.getCursor().close();
        database.close();
        super.onDestroy();
    }
}
