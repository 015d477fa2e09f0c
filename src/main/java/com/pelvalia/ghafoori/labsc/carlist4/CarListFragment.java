/*
 * Shows the section 0 cars of the host activity in a vertical list with a floating action menu,
 * and is the base of the per-section fragments. onCreate fills cars, and onCreateView wires the
 * list's scroll and touch listeners, the adapter and, through setupFab, the menu; the scroll
 * listener later appends to cars. Taps arrive in onItemClick through RecyclerTouchListener, menu
 * buttons in onClick, and onSaveInstanceState keeps cars for the next onCreate.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.pelvalia.ghafoori.labsc.Buy;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.ProfileAngal;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.Show;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;
import com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import voice.activities.MainActivity;

public class CarListFragment extends Fragment implements View.OnClickListener, ItemClickListener {

    protected static final String TAG = "LOG";
    /**
     * Assigned in setupFab; the scroll listeners hide and show it.
     */
    protected FloatingActionMenu fabMenu;
    protected RecyclerView recyclerView;

    /**
     * Raw list of Parcelable cars handed to the adapter; the scroll listeners append to it and
     * then notify the adapter, so new rows appear only if the adapter reads this same list object.
     */
    protected List cars;
    protected SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment takes back the list saved in onSaveInstanceState, including items
        // appended by scrolling.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        }else {
            // The host activity must be a ProfileAngal, or this cast throws.
            ProfileAngal activity = (ProfileAngal)getActivity();

            cars = activity.filterBySection(0);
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
        recyclerView.addOnScrollListener(new CarScrollListener(this));

        // Passing this routes taps to onItemClick and long presses to onItemLongClick.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);


        CarListAdapter carListAdapter = new CarListAdapter(getActivity(),cars);
        recyclerView.setAdapter(carListAdapter);

        setupFab(rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs cars to be an ArrayList of Parcelable items; onCreate reads it back under
        // the same key.
        outState.putParcelableArrayList("mList", (ArrayList)cars);

    }

    public void setupFab(View rootView) {

        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab);
        fabMenu.setOnMenuToggleListener(new MenuToggleListener(this));
        fabMenu.showMenuButton(true);
        // A touch outside the open menu closes it.
        fabMenu.setClosedOnTouchOutside(true);

        FloatingActionButton fab1 = (FloatingActionButton) rootView.findViewById(R.id.fab1);
        FloatingActionButton fab2 = (FloatingActionButton) rootView.findViewById(R.id.fab2);
        FloatingActionButton fab3 = (FloatingActionButton) rootView.findViewById(R.id.fab3);
        FloatingActionButton fab4 = (FloatingActionButton) rootView.findViewById(R.id.fab4);

        // All four buttons share onClick, which tells them apart by view id.
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        fab3.setOnClickListener(this);
        fab4.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View childView, int position) {

        // Premium means the "premium" entry of "Prefs", run through AppUtils.decodeText with 15,
        // equals this device's Android ID; a missing entry is read as an empty string.
        SharedPreferences spref = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        String mAndroidId = AppUtils.getAndroidId(getActivity().getBaseContext());
        String srtprem = AppUtils.decodeText(15, spref.getString("premium", ""));

        // Premium users may open every item; others only the first two
        if(srtprem.equals(mAndroidId)) {

            Intent intent = new Intent(getActivity(), Show.class);
            // The item must be Parcelable to travel to Show as the "car" extra.
            intent.putExtra("car", (Parcelable)cars.get(position));

            startActivity(intent);

        } else if(position < 2 ) {

            Intent intent = new Intent(getActivity(), Show.class);
            intent.putExtra("car", (Parcelable)cars.get(position));

            startActivity(intent);

        } else if(position > 1 ) {

            // Example: a non-premium tap on position 2 opens Buy, with no car attached.
            Intent intent = new Intent(getActivity(), Buy.class);
            startActivity(intent);

        }
    }



    @Override
    public void onItemLongClick(View childView, int position) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fab1:
                intent = new Intent(getActivity(), PublicAdd.class);
                break;
            case R.id.fab2:
                intent = new Intent(getActivity(), TodoListActivity.class);
                break;
            case R.id.fab3:
                intent = new Intent(getActivity(), ListActivity.class);
                break;
            case R.id.fab4:
                intent = new Intent(getActivity(), MainActivity.class);
                break;
        }
        startActivity(intent);
    }


}
