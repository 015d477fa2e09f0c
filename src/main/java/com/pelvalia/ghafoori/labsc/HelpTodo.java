/*
 * Loads help_todo.html from assets into the webhelp WebView of the shared activity_help layout,
 * and closes when button1 is tapped.
 */
package com.pelvalia.ghafoori.labsc;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * One-time help shown over the first notebook list (TodoListActivity): its help page and a button that closes it.
 */
public class HelpTodo extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        WebView webView = (WebView) findViewById(R.id.webhelp);
        webView.loadUrl("file:///android_asset/help_todo.html");
        // A single handler is enough because button1 is the only view that gets a click listener
        // here, and every click finishes the activity.
        findViewById(R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
