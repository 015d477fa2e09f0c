/*
 * Slide page showing the zeroslide layout, inflated unattached so the fragment manager adds it to
 * the container.
 */
package com.pelvalia.ghafoori.labsc.slides;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.R;

public class ZeroSlideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zeroslide, container, false);
    }
}
