package com.pelvalia.ghafoori.labsc.database;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

public class AddS extends android.support.v7.app.AppCompatActivity {

    EditText subjectEdit;
    EditText descriptionEdit;
    TodoDatabase presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_add_record);

        subjectEdit = (EditText) findViewById(R.id.subject_edittext);
        descriptionEdit = (EditText) findViewById(R.id.description_edittext);
        presenter = new TodoDatabase(this);
        presenter.open();

        FloatingActionButton fabSave = (FloatingActionButton) findViewById(R.id.fab);
        fabSave.hide(false);

        Handler handler = new Handler();
        // The Handler is made on the main thread, so the runnable runs there 300 ms later.
        handler.postDelayed(new AddSFabAnimator(this, fabSave), 300);

        fabSave.setOnClickListener(new SaveSerClickListener(this));
    }

    @Override
    protected void onDestroy() {
        presenter.close();
        super.onDestroy();
    }
}
