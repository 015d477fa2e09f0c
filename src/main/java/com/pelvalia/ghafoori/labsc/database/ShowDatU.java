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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Uri;

/**
 * Detail screen for one urine biochemistry note. It shows the id, title and description passed in as extras, and
 * offers edit (fab1) and delete (fab2).
 */
public class ShowDatU extends android.support.v7.app.AppCompatActivity implements View.OnClickListener{

    /**
     * Opened in onCreate and closed in onDestroy; onClick uses it only for the delete action.
     */
    private TodoDatabase database;
    /**
     * Holds the parsed id extra and is fixed after onCreate; the edit action does not read it.
     */
    private long recordId;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Created with the activity, so the delayed menu reveal posted in onCreate runs on the same
     * thread that built the views.
     */
    private Handler handler = new Handler();
    /**
     * Protected rather than private so that ShowDatUOpenMenuRunnable, in the same package, can
     * call showMenuButton on it.
     */
    protected FloatingActionMenu menu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.su);


        database = new TodoDatabase(this);
        database.open();



        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Empty titles here and on the toolbar keep the collapsing header free of title text, so
        // only the views below carry the note's content.
        collapsingToolbar.setTitle("");

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);

        // These views are filled from the extras below, and onClick reads them back from here
        // later for the edit action.
        TextView idView = (TextView) findViewById(R.id.id);
        TextView nameTextView = (TextView) findViewById(R.id.title);
        TextView departmentTextView = (TextView) findViewById(R.id.desc);

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String name = intent.getStringExtra("title");
        String department = intent.getStringExtra("desc");

        // The "id" extra arrives as text. A missing or non-numeric value throws here and leaves
        // recordId at 0, which fab2 then passes to deleteUri.
        try {
            recordId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            recordId = 0;
        }

        // The raw id string is displayed even when parsing failed, so the edit action can forward
        // text that recordId does not match.
        idView.setText(id);
        nameTextView.setText(name);
        departmentTextView.setText(department);

        menu = (FloatingActionMenu) findViewById(R.id.fab);
        menu.setOnMenuToggleListener(new ShowDatUMenuToggleListener(this));
        // The button is shown and then hidden at once without animation, and the runnable posted
        // 400 ms later slides it back in with animation.
        menu.showMenuButton(true);
        // A touch outside the open menu closes it.
        menu.setClosedOnTouchOutside(true);
        menu.hideMenuButton(false);
        handler.postDelayed(new ShowDatUOpenMenuRunnable(this), 400);

        FloatingActionButton fab1 = (FloatingActionButton) findViewById(R.id.fab1);
        FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab2);

        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so an options menu exists, but nothing is inflated into it, so it has no
        // items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home arrow is handled. Every item, including unhandled ones, returns true, so
        // the superclass is never asked.
        if (id == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), Uri.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never simply finishes this screen. If a Uri instance is
        // already in the task, CLEAR_TOP finishes the activities above it, including this one.
        startActivity(new Intent(getApplicationContext(), Uri.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab1:
                // The edit path rereads the displayed texts rather than the extras or recordId, so
                // ModifyU receives exactly what is on screen.
                TextView idView = (TextView) findViewById(R.id.id);
                TextView nameTextView = (TextView) findViewById(R.id.title);
                TextView departmentTextView = (TextView) findViewById(R.id.desc);

                String idText = idView.getText().toString();
                String name = nameTextView.getText().toString();
                String department = departmentTextView.getText().toString();

                Intent i = new Intent(getApplicationContext(), ModifyU.class);

                i.putExtra("title", name);
                i.putExtra("desc", department);
                i.putExtra("id", idText);

                startActivity(i);

                break;

            case R.id.fab2:
                // The delete runs at once with no confirmation, and then navigation goes to Uri
                // the same way as the back button.
                database.deleteUri(recordId);
                startActivity(new Intent(getApplicationContext(), Uri.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate before the superclass teardown.
        database.close();
        super.onDestroy();
    }
}
