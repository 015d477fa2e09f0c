/*
 * Shows the cars of section 1 in a vertical list, reusing CarListFragment's layout, item taps,
 * floating menu and state saving, but with a scroll listener that appends more section 1 items.
 * onCreate picks the data, from the saved "mList" list on recreation, else from the host activity;
 * onCreateView then builds the list around it.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.ProfileAngal;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

    public class CarCategory1Fragment extends CarListFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // super.onCreate already sets cars, to section 0 or the saved list; the branch below
            // replaces it.
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                cars = savedInstanceState.getParcelableArrayList("mList");
            }else {
                // The host activity must be a ProfileAngal, or this cast throws.
                ProfileAngal activity = (ProfileAngal)getActivity();

                cars = activity.filterBySection(1);
            }
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_car, container, false);

            recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
            recyclerView.setHasFixedSize(true);


            // The listener reads recyclerView, assigned above, and fabMenu, assigned by setupFab
            // below, so both must be set before the first scroll callback.
            recyclerView.addOnScrollListener(new CarCategory1ScrollListener(this));

            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));

            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(lm);

            CarListAdapter carListAdapter = new CarListAdapter(getActivity(), cars);
            recyclerView.setAdapter(carListAdapter);

            setupFab(rootView);

            return rootView;



        }

    }
