package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Ser;

public class ShowDatS extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    /**
     * Created with the activity on the main thread, so posted work runs there; onCreate posts the
     * delayed runnable through it.
     */
    private Handler handler = new Handler();
    private CollapsingToolbarLayout collapsingToolbar;
    protected FloatingActionMenu fabMenu;
    private TodoDatabase todoDb;

    /**
     * Id used by deleteSer; 0 when the "id" extra is absent or not a whole number.
     */
    private long itemId;

    @Override
    public void onBackPressed() {
        // With no super call, back starts Ser with FLAG_ACTIVITY_CLEAR_TOP, which removes this
        // activity if Ser is already beneath it in the task.
        startActivity(new Intent(getApplicationContext(),Ser.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fab1:
                {
                    TextView t1 = (TextView) findViewById(R.id.id);
                    TextView t2 = (TextView) findViewById(R.id.title);
                    TextView t3 = (TextView) findViewById(R.id.desc);

                    // Read from the views, not the intent, so ModifyS receives what is displayed;
                    // a null extra shows empty and is passed as "".
                    String id = t1.getText().toString();
                    String title = t2.getText().toString();
                    String desc = t3.getText().toString();

                    Intent intent = new Intent(getApplicationContext(),ModifyS.class);
                    intent.putExtra("title",title);
                    intent.putExtra("desc", desc);
                    intent.putExtra("id", id);

                    startActivity(intent);

                }
                break;
            case R.id.fab2:
                // Deletes with the parsed itemId, which may be 0, then returns to Ser.
                todoDb.deleteSer(itemId);
                Intent g = new Intent(getApplicationContext(),Ser.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(g);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss);

        todoDb = new TodoDatabase(this);
        todoDb.open();

        collapsingToolbar = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle("");

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);

        TextView t1 = (TextView) findViewById(R.id.id);
        TextView t2 = (TextView) findViewById(R.id.title);
        TextView t3 = (TextView) findViewById(R.id.desc);

        Intent n = getIntent();
        String idextra = n.getStringExtra("id");
        String getTitle = n.getStringExtra("title");
        String getDesc = n.getStringExtra("desc");

        try {
            // Long.parseLong throws NumberFormatException on null and on text such as "z2", so
            // both leave 0; "2" yields 2.
            itemId = Long.parseLong(idextra);
        } catch (NumberFormatException nfe) {
            itemId = 0;
        }

        t1.setText(idextra);
        t2.setText(getTitle);
        t3.setText(getDesc);

        fabMenu = (FloatingActionMenu) findViewById(R.id.fab);
        com.github.clans.fab.FloatingActionButton fab1 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.fab1);
        com.github.clans.fab.FloatingActionButton fab2 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.fab2);
        fabMenu.setOnMenuToggleListener(new ShowDatSMenuToggleListener(this));
        fabMenu.showMenuButton(true);
        fabMenu.setClosedOnTouchOutside(true);
        // The false argument skips animation, so the menu button stays hidden at the end of
        // onCreate.
        fabMenu.hideMenuButton(false);
        // Runs on the field handler 400 ms after this call, once onCreate has returned.
        handler.postDelayed(new ShowDatSOpenMenuRunnable(this), 400);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so each counts as handled; only the up arrow navigates to
        // Ser.
        int id = item.getItemId();
        if (id == android.R.id.home ) {
            Intent i = new Intent(getApplicationContext(),Ser.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate ahead of the superclass teardown.
        todoDb.close();
        super.onDestroy();
    }
}
