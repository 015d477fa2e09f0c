/*
 * Shows the about page from the app's assets in a WebView under a toolbar. The up arrow finishes
 * the activity and returns to the screen that started it.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * About screen: shows the about page in the WebView webabout. A long press on the page is
 * swallowed by AboutLongClickListener.
 */
public class About extends android.support.v7.app.AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle(R.string.title_activity_about);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // line must stay after that call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = (WebView) findViewById(R.id.webabout);
        webView.setOnLongClickListener(new AboutLongClickListener(this));
        // The page comes from the APK's assets folder, so it loads without a network connection.
        webView.loadUrl("file:///android_asset/about.html");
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
