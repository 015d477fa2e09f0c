package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.TodoDatabase;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;

public class Custum extends AppCompatActivity {

    /**
     * These seven fields are package-visible and stay null until onCreate binds them. dismiss
     * reads them without null checks, so it must not run before onCreate.
     */
    CheckBox todoCheck =null;
    CheckBox hematologyCheck =null;
    CheckBox serologyCheck =null;
    CheckBox bloodCheck =null;
    CheckBox hormoneCheck =null;
    CheckBox urineCheck =null;
    CheckBox microbiologyCheck =null;
    private EditText subjectEdit;
    private EditText descriptionEdit;
    private TodoDatabase database;
    public void dismiss(View view)
    {
         if (todoCheck.isChecked()) {
            // The text is taken as typed; nothing here checks for empty fields, so an empty
            // subject is stored as an empty string.
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertTodo( subject, description);

            // CLEAR_TOP together with finish() removes this editor from the back stack, so Back on
            // the list screen does not return to the filled form.
            Intent i = new Intent(this, TodoListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }
       else if (hematologyCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertHem(subject, description);

            Intent i = new Intent(this, Hem.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }
         else if (serologyCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertSer( subject, description);

            Intent i = new Intent(this, Ser.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }

     else if (bloodCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertBlo( subject, description);

            // Blo reads its rows with queryBlo in onCreate, and that query is where the note
            // inserted just above becomes visible.
            Intent i = new Intent(this, Blo.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }
         else if (hormoneCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertHor( subject, description);

            Intent i = new Intent(this, Hor.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }

        else if (urineCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertUri( subject, description);

            // Uri here is the activity of that name in this package, not android.net.Uri, which
            // this file does not import.
            Intent i = new Intent(this, Uri.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }
          else if (microbiologyCheck.isChecked()) {
            String subject = subjectEdit.getText().toString();
            String description = descriptionEdit.getText().toString();
            database.insertMic( subject, description);

            Intent i = new Intent(this, Mic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();

        }
        else {
            // With no box checked nothing is saved and the activity stays open; c4 is shaken for
            // 700 ms to draw attention to the choices.
            Toast toast = Toast.makeText(this, "یه بخش رو انتخاب کن", Toast.LENGTH_LONG);
            toast.show();
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(findViewById(R.id.c4));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle( "انتخاب بخش مخورد نظر:");
        setContentView(R.layout.custom);

        // c2 and c4 play a 700 ms RubberBand animation as the screen opens; c4 is also the view
        // that dismiss shakes when no box is checked.
        YoYo.with(Techniques.RubberBand)
                .duration(700)
                .playOn(findViewById(R.id.c2));
        YoYo.with(Techniques.RubberBand)
                .duration(700)
                .playOn(findViewById(R.id.c4));


        todoCheck =    (CheckBox)  findViewById(R.id.chh);
        hematologyCheck =    (CheckBox)  findViewById(R.id.chh1);
        serologyCheck =    (CheckBox)  findViewById(R.id.chh2);
        bloodCheck =    (CheckBox)  findViewById(R.id.chh3);
        hormoneCheck =    (CheckBox)  findViewById(R.id.chh4);
        urineCheck =    (CheckBox)  findViewById(R.id.chh5);
        microbiologyCheck =    (CheckBox)  findViewById(R.id.chh6);

        subjectEdit = (EditText) findViewById(R.id.subject_edittext);
        descriptionEdit = (EditText) findViewById(R.id.description_edittext);


        // Every insert in dismiss uses this connection, which stays open until onDestroy.
        database = new TodoDatabase(this);
        database.open();

        // getStringExtra returns null for a missing extra, and setText treats null as empty text,
        // so without extras both fields start blank.
        Intent i = getIntent();
        String subject = i.getStringExtra("title");
        String description = i.getStringExtra("desc");
        subjectEdit.setText(subject);
        descriptionEdit.setText(description);
        // Each box gets a listener of its own class, each constructed with this activity.
        todoCheck.setOnCheckedChangeListener(new CustumToggleExceptTodoListener(this));
        hematologyCheck.setOnCheckedChangeListener(new CustumToggleExceptHematologyListener(this));
        serologyCheck.setOnCheckedChangeListener(new CustumToggleExceptSerologyListener(this));
        bloodCheck.setOnCheckedChangeListener(new CustumToggleExceptBloodListener(this));
        hormoneCheck.setOnCheckedChangeListener(new CustumToggleExceptHormoneListener(this));
        urineCheck.setOnCheckedChangeListener(new CustumToggleExceptUrineListener(this));
        microbiologyCheck.setOnCheckedChangeListener(new CustumToggleExceptMicrobiologyListener(this));


    }

    @Override
    protected void onDestroy() {
        // dismiss calls finish() only after its insert has returned, so the write is done before
        // the connection is closed here.
        database.close();
        super.onDestroy();
    }
}
