/*
 * Shows the developer page from the APK's assets in a WebView under a toolbar whose up arrow
 * closes the screen and returns to its caller.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Developer screen: shows the developer page in a WebView.
 */
public class Developer extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle(R.string.title_activity_developer);
        setSupportActionBar(toolbar);
        // getSupportActionBar works only after setSupportActionBar above; the up arrow's
        // android.R.id.home click is turned into finish() in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = (WebView) findViewById(R.id.webdeveloper);
        webView.loadUrl("file:///android_asset/developer.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
