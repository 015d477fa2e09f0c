package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.HelpPub;
import com.pelvalia.ghafoori.labsc.R;

public class PublicAdd extends android.support.v7.app.AppCompatActivity {

    EditText subjectEdit;
    EditText descriptionEdit;
    private TodoDatabase presenter;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Open the help screen on first launch
        preferences = getPreferences(MODE_PRIVATE);
        // The flag lives in this activity's private preferences and defaults to true when absent.
        // It is set to false before HelpPub starts, so later launches read false and skip the help
        // screen.
        if (preferences.getBoolean("firstLaunch", true)) {
            preferences.edit().putBoolean("firstLaunch", false).apply();
            startActivity(new Intent(getApplicationContext(), HelpPub.class));
        }

        setTitle("");
        setContentView(R.layout.publicadd);

        subjectEdit = (EditText) findViewById(R.id.subject_edittext);
        descriptionEdit = (EditText) findViewById(R.id.description_edittext);
        presenter = new TodoDatabase(this);
        presenter.open();


        FloatingActionButton fabSave = (FloatingActionButton) findViewById(R.id.fab);
        fabSave.hide(false);

        Handler handler = new Handler();
        // The Handler is made on the main thread, so the runnable gets this activity and the
        // hidden button there 300 ms later.
        handler.postDelayed(new PublicAddFabAnimator(this, fabSave), 300);

        fabSave.setOnClickListener(new PublicAddSubmitListener(this));
    }

    @Override
    protected void onDestroy() {
        presenter.close();
        super.onDestroy();
    }
}
