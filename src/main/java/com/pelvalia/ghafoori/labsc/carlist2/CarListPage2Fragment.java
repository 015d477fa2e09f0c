/*
 * Same car list screen as CarListFragment, but for topic 2. onCreate picks the list, and
 * onCreateView builds the whole view again, attaching Page2ScrollListener so later loads also come
 * from topic 2. It uses the parent's fields, setupFabs and click handling.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.FluidProfile;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class CarListPage2Fragment extends CarListFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's onCreate has already set cars from the bundle or topic 0; this branch
        // replaces it with the restored list or the topic 2 list.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            cars = ((FluidProfile)getActivity()).filterTopics(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super.onCreateView is not called, so this method repeats all of the parent's view setup
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView= (RecyclerView) rootView.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new Page2ScrollListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        setupFabs(rootView);

        return rootView;
    }

}
