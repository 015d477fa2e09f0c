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
import com.pelvalia.ghafoori.labsc.notebook.Hor;

public class ShowDatHo extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    /**
     * Created with the activity on the main thread, so its posts run there; onCreate schedules the
     * delayed runnable on it.
     */
    private Handler handler = new Handler();
    private CollapsingToolbarLayout collapsingToolbar;
    protected FloatingActionMenu fabMenu;
    private TodoDatabase todoDb;

    /**
     * Id handed to deleteHor; 0 when the "id" extra is absent or not a whole number.
     */
    private long itemId;

    @Override
    public void onBackPressed() {
        // super is skipped, so back starts Hor with FLAG_ACTIVITY_CLEAR_TOP, which clears this
        // activity away if Hor is already in the task beneath it.
        startActivity(new Intent(getApplicationContext(),Hor.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fab1:
                {
                    TextView t1 = (TextView) findViewById(R.id.id);
                    TextView t2 = (TextView) findViewById(R.id.title);
                    TextView t3 = (TextView) findViewById(R.id.desc);

                    // Read from the views rather than the intent, so ModifyHo receives the
                    // displayed values; a null extra displays as empty and travels as "".
                    String id = t1.getText().toString();
                    String title = t2.getText().toString();
                    String desc = t3.getText().toString();

                    Intent intent = new Intent(getApplicationContext(),ModifyHo.class);
                    intent.putExtra("title",title);
                    intent.putExtra("desc", desc);
                    intent.putExtra("id", id);

                    startActivity(intent);

                }
                break;
            case R.id.fab2:
                // Deletes using the parsed itemId, possibly 0, then returns to Hor.
                todoDb.deleteHor(itemId);
                Intent g = new Intent(getApplicationContext(),Hor.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(g);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ho);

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
            // Both null and text such as "n3" make Long.parseLong throw NumberFormatException and
            // leave 0; "3" yields 3.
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
        fabMenu.setOnMenuToggleListener(new ShowDatHoMenuToggleListener(this));
        fabMenu.showMenuButton(true);
        fabMenu.setClosedOnTouchOutside(true);
        // With false the hide is not animated, so onCreate ends with the menu button hidden.
        fabMenu.hideMenuButton(false);
        // Runs on the field handler 400 ms later, after onCreate has finished.
        handler.postDelayed(new ShowDatHoOpenMenuRunnable(this), 400);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for all items, so each counts as handled; only the up arrow navigates to
        // Hor.
        int id = item.getItemId();
        if (id == android.R.id.home ) {
            Intent i = new Intent(getApplicationContext(),Hor.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the database from onCreate before the superclass finishes teardown.
        todoDb.close();
        super.onDestroy();
    }
}
