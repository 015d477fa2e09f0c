/*
 * Slide page whose whole view is the firstslide layout, inflated without attaching to the
 * container so the fragment manager can attach it.
 */
package com.pelvalia.ghafoori.labsc.slides;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.R;

public class FirstSlideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.firstslide, container, false);

    }
}
