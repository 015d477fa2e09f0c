package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

public class ModifyS extends android.support.v7.app.AppCompatActivity {

        private Button firstButton;
        private Button secondButton;

        EditText subjectEdit;
        EditText descriptionEdit;
        long recordId;
        TodoDatabase presenter;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setTitle("");
            setContentView(R.layout.activity_modify_record);

        presenter = new TodoDatabase(this);
        presenter.open();

        subjectEdit = (EditText) findViewById(R.id.subject_edittext);
        descriptionEdit = (EditText) findViewById(R.id.description_edittext);

        Intent i = getIntent();
            String id = i.getStringExtra("id");
        String title = i.getStringExtra("title");
        String description = i.getStringExtra ("desc");
        try{
            // A missing extra gives null, which parseLong rejects like any non-number. So "42"
            // yields 42, while null or "abc" leaves recordId at 0; the id label still shows the
            // raw string.
            recordId = Long.parseLong(id);
        }
            catch(NumberFormatException e){
                recordId = 0;
                }

            subjectEdit.setText(title);
            descriptionEdit.setText(description);
            ((android.widget.TextView) findViewById(R.id.id)).setText(id);

        FloatingActionButton fabUpdate = (FloatingActionButton) findViewById(R.id.btn_update);
        fabUpdate.hide(false);

        Handler handler = new Handler();
            handler.postDelayed(new ModifySFabRunnable(this, fabUpdate), 300);

        fabUpdate.setOnClickListener(new ModifySSaveListener(this));
    }

    @Override
    protected void onDestroy() {
        presenter.close();
        super.onDestroy();
    }
}
