/*
 * Offers premium: onCreate shows the offer text and wires the button, and onClick asks the billing
 * call for PRODUCT_PREMIUM. Only a paid answer together with a non-empty Android ID writes the
 * encoded ID under "premium" in "Prefs" and closes the screen. The section listeners later decode
 * that value and compare it with the device's ID to choose the premium screen, so the key and
 * preference names here must match theirs.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import billing.standin.BillingStandIn;

/**
 * Offers the premium version. The purchase is asked of the billing stand-in; only a paid answer
 * stores the "premium" value for this device (the Android ID encoded with key 15) in "Prefs",
 * where the premium checks read it.
 */
public class Buy extends AppCompatActivity implements View.OnClickListener {

    /** Product asked of the billing service. */
    static final String PRODUCT_PREMIUM = "premium";

    private WebView webView;
    private Button buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);

        webView = (WebView) findViewById(R.id.webbuy);
        // The offer string is placed into the HTML as it stands, so any markup in the resource is
        // rendered rather than shown as text.
        webView.loadDataWithBaseURL(null, "<html><body><p>" + getString(R.string.buy_offer)
                + "</p></body></html>", "text/html", "UTF-8", null);

        buyButton = (Button) findViewById(R.id.button_buy);
        buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!BillingStandIn.purchase(PRODUCT_PREMIUM)) {
            // Unpaid: nothing is stored.
            Toast.makeText(this, R.string.buy_failed, Toast.LENGTH_LONG).show();
            return;
        }
        String androidId = AppUtils.getAndroidId(getBaseContext());
        if (androidId == null || androidId.length() == 0) {
            // No Android ID to bind the purchase to: nothing is stored.
            Toast.makeText(this, R.string.buy_no_device, Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
        // Key 15 must equal the key the premium checks decode with, or the decoded value never
        // equals the Android ID and the free screen opens.
        editor.putString("premium", AppUtils.encodeText(15, androidId));
        // commit() writes synchronously, so the value is stored before finish() closes the screen.
        editor.commit();
        Toast.makeText(this, R.string.buy_done, Toast.LENGTH_LONG).show();
        finish();
    }
}
