/*
 * Same list screen as CarListFragment, filled with the host's type 4 entries and paired with a
 * scroll listener that tops up from type 4. Click handling, the floating menu and state saving
 * come from the base class unchanged.
 */
package com.pelvalia.ghafoori.labsc.carlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.BactoriProf;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class CarListPage4Fragment extends CarListFragment {
    public CarListPage4Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate first fills cars from the bundle or with type 0; the branch below
        // replaces it, so a fresh start calls getPagesByType twice.
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        }else{
            cars = ((BactoriProf) getActivity()).getPagesByType(4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole base onCreateView is repeated instead of called, only to register a different
        // scroll listener.
        View rootView = inflater.inflate(R.layout.fragment_car, container, false);

        /**
         * Recycler View
         */
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        // This listener refills from type 4, matching what onCreate loaded; the base
        // CarListScrollListener would append type 0 entries instead.
        recyclerView.addOnScrollListener(new CarListPage4ScrollListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, this));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        /**
         * initialize floaty bottoms
         */
        initFabs(rootView);

        return rootView;
    }
}
