/*
 * Reuses the whole list screen of CarListFragment and overrides only onCreate. Layout, floating
 * menu, taps that open Show and saving under "mList" are all inherited.
 */
package com.pelvalia.ghafoori.labsc.maincar;

import android.os.Bundle;

import com.pelvalia.ghafoori.labsc.MainActivity;

/**
 * Blood Biochemistry tab of the premium screen: the topics of category 3.
 */
public class CategoryFragment3 extends CarListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already read category 0 when there is no saved state; this replaces it.
        if (savedInstanceState != null) {
            // Repeats the base class's restore, so a recreated page keeps the list it saved
            // instead of category 0.
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            cars = ((MainActivity) getActivity()).filterItems(3);
        }
    }
}
