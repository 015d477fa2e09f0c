/*
 * Shows the category 5 list from MainActivity.filterItems(5) in a vertical RecyclerView, built
 * like the carlist5 fragments but with RecyclerItemTouchListener for row gestures and
 * MainCarScrollListener for paging. It relies on the inherited cars, recyclerView and floatingMenu
 * fields and on setupFab, and restores its list from "mList" like the carlist5 fragments.
 */
package com.pelvalia.ghafoori.labsc.maincar;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.carlist.RecyclerItemTouchListener;

public class MainCarListFragment extends CarListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate has already read category 0 when there is no saved state; this replaces it.
        if (savedInstanceState != null) {
            // Restores the list saved under "mList", so rows appended by scrolling survive
            // recreation.
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // The host activity must be a MainActivity; category 5 here must match the one
            // MainCarScrollListener pages from.
            cars = ((MainActivity)getActivity()).filterItems(5);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);

        // MainCarScrollListener is typed to this class and reads its cars, recyclerView and
        // floatingMenu fields.
        MainCarScrollListener listener = new MainCarScrollListener(this);
        recyclerView.addOnScrollListener(listener);
        // Row gestures are reported back to this fragment through RecyclerItemTouchListener, which
        // is given this RecyclerView.
        RecyclerItemTouchListener touchListener = new RecyclerItemTouchListener(getActivity(), recyclerView, this);
        recyclerView.addOnItemTouchListener(touchListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the same cars object that the scroll listener appends to, so added
        // rows appear after the insert notice.
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);

        recyclerView.setAdapter(adapter);

        setupFab(v);
        return v;
    }
}
