/*
 * Shows a vertical RecyclerView of cars and opens Buy with the tapped car. The list comes either
 * from a saved state or from the host activity's category 5 cars. The scroll listener and the
 * touch listener both get this fragment, so they share its cars, recyclerView and floatingMenu.
 * cars must be filled in onCreate before onCreateView builds the adapter from it.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.Buy;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class CarListFragment2 extends CarListFragment {
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), Buy.class);
        // The car at position must implement Parcelable, or this cast throws ClassCastException.
        intent.putExtra("car", (Parcelable) cars.get(position));
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When state was saved, the list under "mList" is used and the activity is not asked
            // for cars; otherwise the host must be a FreeMainActivity for the cast in the next
            // branch.
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            cars = ((FreeMainActivity) getActivity()).getCarsByCategory(5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new CarListScrollListener2(this));
        recyclerView.addOnItemTouchListener(new CarItemTouchListener(getActivity(), recyclerView, this));

        // CarListScrollListener2 casts the layout manager to LinearLayoutManager, so it must stay one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        initFloatingMenu(rootView);

        return rootView;
    }
}
