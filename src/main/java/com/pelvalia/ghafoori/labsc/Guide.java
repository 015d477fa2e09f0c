/*
 * Shows the bundled guide.html asset in a WebView under a toolbar with an up arrow, and routes
 * long presses on the page to GuideLongClickListener. Tapping the up arrow finishes the activity.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Guide screen: shows the guide page in the WebView webguid. A long press on the page is
 * swallowed by GuideLongClickListener.
 */
public class Guide extends android.support.v7.app.AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_main);
        toolbar.setTitle(R.string.title_activity_guide);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = (WebView) findViewById(R.id.webguid);
        webView.setOnLongClickListener(new GuideLongClickListener(this));
        webView.loadUrl("file:///android_asset/guide.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen instead of navigating to a parent, so the user goes
        // back to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
