/*
 * Slide page whose layout the caller chooses: newInstance stores the resource id in the arguments,
 * onCreate copies it into layoutRes, and onCreateView inflates that layout unattached.
 */
package com.pelvalia.ghafoori.labsc.slides;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutSlideFragment extends Fragment {

    /**
     * Argument key for the layout resource id of this fragment.
     */
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private int layoutRes;

    public static LayoutSlideFragment newInstance(int layoutResId) {
        LayoutSlideFragment fragment = new LayoutSlideFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments survive recreation, so the id is read again each time; without the key
        // layoutRes stays 0, which names no layout.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutRes = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }

    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutRes, container, false);
    }
}
