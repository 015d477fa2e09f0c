/*
 * Shows the topic 0 car list in a vertical RecyclerView with a floating action menu, and is the
 * parent of the page fragments. onCreate fills cars from saved state or the hosting FluidProfile.
 * onCreateView wires three things to that list: a scroll listener that appends more cars, a touch
 * listener that reports taps back to onItemClick, and the adapter. A tap opens a car's details or
 * a purchase screen depending on a stored key, and the four menu buttons each start their own
 * activity. cars is saved under "mList" when the fragment is recreated.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Buy;
import com.pelvalia.ghafoori.labsc.FluidProfile;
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
    protected RecyclerView recyclerView;
    protected FloatingActionMenu fabMenu;
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * The adapter is built over this list and the scroll listeners append to it in place. It must
     * stay an ArrayList of Parcelable items, because onSaveInstanceState and the detail intent
     * cast it that way.
     */
    protected List cars;

    /**
     * Binds the menu and its four buttons from the inflated root, and sends every button click to
     * onClick. It must run from onCreateView because the scroll listeners hide and show fabMenu.
     */
    public void setupFabs(View rootView) {
        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab);

        fabMenu.setOnMenuToggleListener(new FabMenuToggleListener(this));
        fabMenu.showMenuButton(true);
        fabMenu.setClosedOnTouchOutside(true);

        FloatingActionButton fab1 = (FloatingActionButton) rootView.findViewById(R.id.fab1);
        FloatingActionButton fab2 = (FloatingActionButton) rootView.findViewById(R.id.fab2);
        FloatingActionButton fab3 = (FloatingActionButton) rootView.findViewById(R.id.fab3);
        FloatingActionButton fab4 = (FloatingActionButton) rootView.findViewById(R.id.fab4);

        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        fab3.setOnClickListener(this);
        fab4.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {

        SharedPreferences prefs = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        // The stored "premium" value is passed through AppUtils.decodeText and compared with this
        // device's Android ID; only an exact match opens every position.
        String id = AppUtils.getAndroidId(getActivity().getBaseContext());
        String pk = prefs.getString("premium", "");
        String key = AppUtils.decodeText(15, pk);

        // Premium users may open every item; others only the first two
        if (key.equals(id)) {
            Intent i = new Intent(getActivity(), Show.class);
            i.putExtra("car", (Parcelable) cars.get(position));
            startActivity(i);
        } else {
            // Example: position 1 opens Show with that car, and position 2 starts Buy with no
            // extras. A negative position matches neither branch and starts nothing.
            if (position < 2) {
                Intent i = new Intent(getActivity(), Show.class);
                i.putExtra("car", (Parcelable) cars.get(position));
                startActivity(i);
            } else if (position > 1) {
                Intent i = new Intent(getActivity(), Buy.class);
                startActivity(i);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            case R.id.fab1:
                i = new Intent(getActivity(), PublicAdd.class);
                break;

            case R.id.fab2:
                i = new Intent(getActivity(), TodoListActivity.class);
                break;

            case R.id.fab3:
                i = new Intent(getActivity(), ListActivity.class);
                break;

            case R.id.fab4:
                i = new Intent(getActivity(), MainActivity.class);
                break;
            default:
                break;
        }
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle comes first, so cars appended while scrolling survive recreation.
        // Otherwise the list comes from filterTopics(0), which needs the host activity to be a
        // FluidProfile.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            cars = ((FluidProfile) getActivity()).filterTopics(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new BaseScrollListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, this));
        // The scroll listeners cast the layout manager back to LinearLayoutManager, so this type
        // must stay.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        setupFabs(rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs cars to be an ArrayList; onCreate reads it back under the same key.
        outState.putParcelableArrayList("mList", (ArrayList) cars);
    }
}
