/*
 * Shows category 2 cars in a vertical list and opens the Buy screen for a tapped car. onCreate
 * fills the inherited cars list from the saved "mList" entry or from the hosting FreeMainActivity,
 * and onCreateView then gives that list to the adapter, so onCreate must run before it. The
 * fragment passes itself to its scroll and touch listeners, which read its fields and call back
 * into onItemClick.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.Buy;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class BuyCategoryTwoFragment extends CarListFragment {

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), Buy.class);
        // Passes the car as a Parcelable under "car", so each element of cars must implement
        // Parcelable.
        intent.putExtra("car", (Parcelable) cars.get(position));
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // The cast requires the host activity to be a FreeMainActivity.
            cars = ((FreeMainActivity) getActivity()).getCarsByCategory(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        // Scrolling goes to FabScrollListener, which loads this tab's category 2.
        recyclerView.addOnScrollListener(new FabScrollListener(this));
        recyclerView.addOnItemTouchListener(new CarItemTouchListener(getActivity(), recyclerView, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);
        // Sets floatingMenu, which must exist before the first scroll reaches the scroll listener.
        initFloatingMenu(view);
        return view;
    }
}
