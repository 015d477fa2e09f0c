/*
 * Category 4 variant of BaseCarListFragment: the list comes from HemProfile.filterItems(4) and
 * paging is done by CarScrollListener4, which reads category 4 again. Clicks, saving under "mList"
 * and the floating menu are inherited unchanged.
 */
package com.pelvalia.ghafoori.labsc.carlist5;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.HemProfile;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

public class CarListFragment4 extends BaseCarListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate first fills cars from saved state or category 0; this then replaces it,
        // so without saved state filterItems runs twice and only the category 4 list is kept.
        super.onCreate(savedInstanceState);

        // Without saved Instances, you would need to filltered it everytime
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // Category 4 here must match CarScrollListener4, because paging appends the tail of
            // that list past the current size.
            cars = ((HemProfile) getActivity()).filterItems(4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflaler, ViewGroup container, Bundle b) {
        // Repeats the base onCreateView instead of calling super, since the base version would
        // attach BaseCarScrollListener, which pages from category 0.
        View v = inflaler.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);


        // CarScrollListener4 is typed to CarListFragment4 and reads its cars, recyclerView and
        // fabMenu fields.
        CarScrollListener4 listener4 = new CarScrollListener4(this);
        recyclerView.addOnScrollListener(listener4);
        CarItemTouchListener touchListener = new CarItemTouchListener(getActivity(), recyclerView, this);
        recyclerView.addOnItemTouchListener(touchListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);

        recyclerView.setAdapter(adapter);

        // setupFab must run here to set fabMenu, which the scroll listener uses on the first
        // scroll.
        setupFab(v);
        return v;
    }
}
