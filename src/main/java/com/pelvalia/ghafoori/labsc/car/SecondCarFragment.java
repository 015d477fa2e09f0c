/*
 * Second car tab: the same screen as CarListFragment but filled from ImunProf.filterItems(1) and
 * paired with SecondCarScrollListener, which loads more items from the same index. Floating
 * buttons, row taps and saving the list under "mList" are inherited unchanged from the base class.
 */
package com.pelvalia.ghafoori.labsc.car;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.ImunProf;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class SecondCarFragment extends CarListFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without saved state, super.onCreate has already loaded index 0 from the activity; that
        // list is thrown away and replaced by index 1 here.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            carList = savedInstanceState.getParcelableArrayList("mList");
        } else {
            carList = ((ImunProf) getActivity()).filterItems(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);

        recyclerView.setHasFixedSize(true);

        // The listener is typed to this class so its end-of-list loading asks for index 1,
        // matching the list built in onCreate.
        recyclerView.addOnScrollListener(new SecondCarScrollListener(this));
        recyclerView.addOnItemTouchListener(new CarRecyclerTouchListener(getActivity(),
                recyclerView, this));


        //building the reycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        //adding cards to the recycler view

        CarListAdapter mAdapter = new CarListAdapter(getActivity(), carList);
        recyclerView.setAdapter(mAdapter);

        //setup floating buttons
        setupFloatingButtons(rootView);

        return rootView;
    }
}
