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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.About;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Email;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.Guide;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.AddU;
import com.pelvalia.ghafoori.labsc.database.ShowDatU;
import com.pelvalia.ghafoori.labsc.database.TodoDatabase;

/**
 * Lists urine biochemistry notes. The row click opens ShowDatU and the button opens AddU.
 * Because this class is named Uri, files here that need android.net.Uri must use that full name.
 */
public class Uri extends AppCompatActivity {

    /**
     * Opened in onCreate to supply the queryUri cursor, and closed in onDestroy only after that
     * cursor is closed.
     */
    private TodoDatabase database;
    private ListView listView;
    /**
     * Owns the only cursor on this screen; onDestroy reaches it through getCursor() to close it.
     */
    private SimpleCursorAdapter adapter;
    private Toolbar toolbar;
    /**
     * Null until the last statement of onCreate builds it, so onBackPressed tests for null before
     * asking whether it is open.
     */
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private boolean wasShown = false;

    @Override
    public void onBackPressed() {
        // When the drawer is open, back closes it and this
        // screen stays open. Otherwise it leaves for a home screen.
        if (drawer != null && drawer.isDrawerOpen())
            drawer.closeDrawer();
        else {
            // Which home screen opens depends on the "premium" entry of the private "Prefs" file.
            // That entry is decoded with AppUtils.decodeText and compared with the device id from
            // AppUtils.getAndroidId: a match opens MainActivity, and any other result opens
            // FreeMainActivity.
            SharedPreferences _MySharePrefs = getSharedPreferences("Prefs",
                    MODE_PRIVATE);
            String myDid = AppUtils.getAndroidId(getBaseContext());
            String sharDed = _MySharePrefs.getString("premium", "");
            String decryptedText = AppUtils.decodeText(15, sharDed);
            if (decryptedText.equals(myDid)) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing instance of the target in the
                // task instead of adding another copy, and finish() then drops this screen as
                // well.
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

        // The views looked up below (tb_main, list_view, empty, fab and drawer_container) all come
        // from this layout.
        setContentView(R.layout.fragment_emp_list);
        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("Urine Biochemistry");
        setSupportActionBar(toolbar);
        database = new TodoDatabase(this);
        // open() must run before queryUri, because the cursor is read from the opened database.
        database.open();
        Cursor cursor = database.queryUri();
        listView = (ListView) findViewById(R.id.list_view);
        listView.setEmptyView(findViewById(R.id.empty));
        // Columns map to views by index: _id fills R.id.id, subject fills R.id.title and
        // description fills R.id.desc in each R.layout.uri row. SimpleCursorAdapter needs an _id
        // column in the cursor. Flag 0 registers no content observer, so the list keeps the rows
        // as they were when this query ran.
        adapter = new SimpleCursorAdapter(this, R.layout.uri, cursor, columns, viewIds, 0);
        adapter.notifyDataSetChanged();


        listView.setAdapter(adapter);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // hide(false) hides the button at once with no animation, so it starts out of view until
        // the delayed show brings it in.
        fab.hide(false);
        // Posted to the main thread for 300 ms later. The animations are set after fab.show(true), so
        // they affect later show/hide calls from the scroll listener, not this one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                fab.show(true);
                Animation show_fab = AnimationUtils.loadAnimation(Uri.this, R.anim.show_from_bottom);
                fab.setShowAnimation(show_fab);
                Animation hide_fab = AnimationUtils.loadAnimation(Uri.this, R.anim.hide_to_bottom);
                fab.setHideAnimation(hide_fab);

            }
        }, 300);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AddU with no extras; the intent only names the target class.
                Intent addNoteIntent = new Intent(Uri.this, AddU.class);
                startActivity(addNoteIntent);
            }
        });

        //OnClickListener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> list, View view, int position, long id) {
                // Values come from the row's text views, so "id" carries the displayed text as a
                // String rather than the long id argument. ShowDatU must read "title", "desc"
                // and "id" as Strings.
                TextView rowTextView = (TextView) view.findViewById(R.id.id);
                TextView rowTitle = (TextView) view.findViewById(R.id.title);
                TextView rowDesc = (TextView) view.findViewById(R.id.desc);
                String mrowTextView = rowTextView.getText().toString();
                String mrowTitle = rowTitle.getText().toString();
                String mrowDesc = rowDesc.getText().toString();

                // The application context is enough because the intent only names the target
                // class, while this activity makes the startActivity call.
                Intent k = new Intent(getApplicationContext(), ShowDatU.class);
                k.putExtra("title", mrowTitle);
                k.putExtra("desc", mrowDesc);
                k.putExtra("id", mrowTextView);


                startActivity(k);


            }
        });
        //Hide FAB OnScrollListener
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Compares the top visible row with the one from the previous call. Moving from row 2
            // to row 5 hides the button, moving from 5 back to 3 shows it, and staying on the same
            // row changes nothing. The field starts at 0, so calls made while the list is still at
            // the top do nothing.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //Hide the button when scrolling down, show it when scrolling up
                if (firstVisibleItem > lastFirstVisibleItem) {
                    fab.hide(true);
                } else if (firstVisibleItem < lastFirstVisibleItem) {
                    fab.show(true);
                }
                // Stored after the comparison, so the next call measures against this position.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });


        // Item numbers given to withIdentifier(int) must match what DrawerMenuListenerUri switches on. Here
        // Serology uses 6 and Microbiology uses 3.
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
                                .withName("Serology")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(6)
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
                                .withName("Microbiology")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(3)
                                .withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem()
                                .withName("NoteBook")
                                .withIcon(R.drawable.ic_arrow_right)
                                .withIdentifier(2)
                                .withSelectable(false))
                .withOnDrawerItemClickListener(new DrawerMenuListenerUri(Uri.this))
                .withSavedInstance(savedInstanceState)
                .withShowDrawerOnFirstLaunch(false)
                .build();

    }

    /**
     * Instance field initializers run before onCreate, so this array and viewIds are ready for the
     * adapter even though they are declared after onCreate.
     */
    final String[] columns = new String[]{
            "_id",
            "subject",
            "description"
    };

    /**
     * Each entry receives the column at the same index in columns, so both arrays must keep the
     * same length and order.
     */
    final int[] viewIds = new int[]{
            R.id.id,
            R.id.title,
            R.id.desc
    };
    /**
     * The top visible row index from the previous onScroll call, 0 before the first call; only the
     * inner scroll listener reads and writes it.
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
        // The three checks are separate ifs. A resource id matches at most one of them, and the
        // superclass result is returned even after an activity has been started.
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
        // The drawer's state is added before super saves the bundle, and onCreate hands it back
        // through withSavedInstance.
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        // The cursor is closed before the database it came from, and super.onDestroy runs last.
        adapter.getCursor().close();
        database.close();
        super.onDestroy();
    }
}
