/*
 * Builds a contact screen with a top toolbar, a bottom toolbar and a call button. The top
 * toolbar's up arrow finishes the activity. The bottom toolbar has its own menu listener and a
 * settings icon. The call button is wired to a listener that receives the text field. On Lollipop
 * and later, onResume gives the top toolbar a rounded background each time the screen returns to
 * the front.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

public class SecondActivity extends android.support.v7.app.AppCompatActivity {

    private Toolbar toolbar;
    private Toolbar bottomToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle("Contact us");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bottomToolbar = (Toolbar) findViewById(R.id.inc_tb_bottom);
        bottomToolbar.setOnMenuItemClickListener(new SecondSocialMenuListener(this));
        // iv_settings is looked up inside the bottom toolbar after its menu is inflated.
        bottomToolbar.inflateMenu(R.menu.menu_bottom);
        bottomToolbar.findViewById(R.id.iv_settings).setOnClickListener(new SettingsClickListener(this));

        final EditText input =(EditText) findViewById(R.id.editText1);

        Button btnCall = (Button) findViewById(R.id.bt1);
        // The EditText itself is passed rather than its text, so the listener can read whatever is
        // typed when the button is clicked.
        btnCall.setOnClickListener(new CallClickListener(this,input));

        Button btnPhone = (Button) findViewById(R.id.bt_phone);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the action bar has no items beyond the up
        // arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Always true, whichever item was selected.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP){
            toolbar.setBackgroundResource(R.drawable.toolbar_rounded_corners);
        }
    }
}
