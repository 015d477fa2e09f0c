/*
 * Loads one topic's explanation page into a WebView when the fragment's view is built. The topic
 * comes from the host activity's Intent, not from fragment arguments, so the fragment depends on
 * how that activity was started. When the Intent has no car, or the car has no url, the WebView is
 * left empty and no error is shown.
 */
package com.pelvalia.ghafoori.labsc.maincar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.model.Car;

/**
 * The "Explanation" page of Show: the topic's explanation page, a file:///android_asset/...html
 * address (Car.getUrl()), in a WebView. The topic is the "car" extra of the Intent that opened
 * Show, which the activity keeps across recreation.
 */
public class CarDetailFragment extends Fragment {

    protected WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_detail, container, false);

        webView = (WebView) rootView.findViewById(R.id.webdetail);
        // Links inside the page open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());

        // getParcelableExtra returns null when the extra is absent. The check below then leaves
        // the page blank rather than passing a null address to loadUrl.
        Car car = getActivity().getIntent().getParcelableExtra("car");
        if (car != null && car.getUrl() != null) {
            webView.loadUrl(car.getUrl());
        }
        return rootView;
    }
}
