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
import com.pelvalia.ghafoori.labsc.notebook.Mic;

public class ShowDatM extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    /**
     * Built at construction on the main thread, so work posted to it runs there; onCreate uses it
     * for the delayed runnable.
     */
    private Handler handler = new Handler();
    private CollapsingToolbarLayout collapsingToolbar;
    protected FloatingActionMenu fabMenu;
    private TodoDatabase todoDb;

    /**
     * Id passed to deleteMic; 0 when the "id" extra is missing or not parseable as a long.
     */
    private long itemId;

    @Override
    public void onBackPressed() {
        // Because super is not called, back starts Mic with FLAG_ACTIVITY_CLEAR_TOP, which removes
        // this activity if Mic is already lower in the task.
        startActivity(new Intent(getApplicationContext(),Mic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fab1:
                {
                    TextView t1 = (TextView) findViewById(R.id.id);
                    TextView t2 = (TextView) findViewById(R.id.title);
                    TextView t3 = (TextView) findViewById(R.id.desc);

                    // Values come from the views, not the launch intent, so ModifyM gets what is
                    // shown; a null extra appears empty and is sent as "".
                    String id = t1.getText().toString();
                    String title = t2.getText().toString();
                    String desc = t3.getText().toString();

                    Intent intent = new Intent(getApplicationContext(),ModifyM.class);
                    intent.putExtra("title",title);
                    intent.putExtra("desc", desc);
                    intent.putExtra("id", id);

                    startActivity(intent);

                }
                break;
            case R.id.fab2:
                // Deletes by the parsed itemId, which can be 0, then returns to Mic.
                todoDb.deleteMic(itemId);
                Intent g = new Intent(getApplicationContext(),Mic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(g);
                break;
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sm);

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
            // Long.parseLong throws NumberFormatException for null and for text like "9b", so
            // either gives 0; "9" gives 9.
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
        fabMenu.setOnMenuToggleListener(new ShowDatMMenuToggleListener(this));
        fabMenu.showMenuButton(true);
        fabMenu.setClosedOnTouchOutside(true);
        // false selects no animation, leaving the menu button hidden when onCreate ends.
        fabMenu.hideMenuButton(false);
        // Scheduled on the field handler to run 400 ms later, after onCreate returns.
        handler.postDelayed(new ShowDatMOpenMenuRunnable(this), 400);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported handled by returning true; only the up arrow leads back to Mic.
        int id = item.getItemId();
        if (id == android.R.id.home ) {
            Intent i = new Intent(getApplicationContext(),Mic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate before super.onDestroy runs.
        todoDb.close();
        super.onDestroy();
    }
}
