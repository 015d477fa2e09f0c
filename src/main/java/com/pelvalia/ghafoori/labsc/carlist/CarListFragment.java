/*
 * Shows a vertical list of the entries that the host activity (cast to BactoriProf) returns for
 * type 0, with a menu of four floating buttons that open other screens. onCreate fills the shared
 * cars list, either from the saved bundle under "mList" or from the host. onCreateView then hands
 * that same list to the adapter, so onCreate must run first. Taps reach onItemClick through
 * RecyclerItemTouchListener and GestureTapListener. A scroll listener reads fabMenu, recyclerView
 * and cars to hide the menu button and to append entries. The page subclasses reuse initFabs,
 * onItemClick and onSaveInstanceState and only change the type.
 */
package com.pelvalia.ghafoori.labsc.carlist;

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
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.BactoriProf;
import com.pelvalia.ghafoori.labsc.Buy;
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
    protected static final String LOG_TAG = "LOG";
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * Raw list shared with the adapter and the scroll listener; onSaveInstanceState casts it to
     * ArrayList and onItemClick casts each element to Parcelable, so it must stay an ArrayList of
     * Parcelable entries.
     */
    protected List cars;
    /**
     * Assigned only in initFabs, which onCreateView calls before returning the view; scroll
     * listeners read it on every scroll event.
     */
    protected FloatingActionMenu fabMenu;


    /**
     * Wires the menu in the inflated layout: a toggle listener, the menu button shown with
     * animation, closing on an outside touch, and this fragment as click handler of all four
     * buttons, so each button tap lands in onClick.
     */
    public void initFabs(View rootView) {
        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab);
        fabMenu.setOnMenuToggleListener(new CarListMenuListener(this));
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
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences settings = getActivity().getSharedPreferences("Prefs", 0);
        String id = AppUtils.getAndroidId(getActivity().getBaseContext());

        // A device whose stored "premium" value, after AppUtils.decodeText, equals its id opens
        // Show for any position; otherwise only positions 0 and 1 open Show and later ones open
        // Buy, so position 1 shows the entry while position 2 goes to Buy.
        if (AppUtils.decodeText(15, settings.getString("premium", "")).equals(id)) {
            Intent show = new Intent(getActivity(), Show.class);
            // The entry at the tapped adapter position goes to Show as a Parcelable extra under
            // "car".
            show.putExtra("car", (Parcelable) cars.get(position));
            startActivity(show);
        } else if (position >= 2) {
            Intent buy = new Intent(getActivity(), Buy.class);
            startActivity(buy);
        }else   if (position < 2) {
            Intent show = new Intent(getActivity(), Show.class);
            show.putExtra("car", (Parcelable) cars.get(position));
            startActivity(show);
        }
    }

    /**
     * Left empty, so long presses reported by GestureTapListener have no effect on this list.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    /**
     * this onClick is for floating bottoms
     */
    @Override
    public void onClick(View v) {
        Intent fav = null;
        // Each of the four button ids set up in initFabs maps to one activity to start.
        switch (v.getId()) {

            case R.id.fab1:
                fav = new Intent(getActivity(), PublicAdd.class);
                break;
            case R.id.fab2:
                fav = new Intent(getActivity(), TodoListActivity.class);
                break;
            case R.id.fab3:
                fav = new Intent(getActivity(), ListActivity.class);
                break;
            case R.id.fab4:
                fav = new Intent(getActivity(), MainActivity.class);
                break;
        }
        startActivity(fav);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle holds the list written by onSaveInstanceState; on a fresh start the host
        // supplies its type 0 entries instead.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            cars = ((BactoriProf) getActivity()).getPagesByType(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car, container, false);

        /**
         * Recycler View
         */
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        // Item changes do not resize the RecyclerView itself, which lets the inserts made by the
        // scroll listener avoid a full relayout.
        recyclerView.setHasFixedSize(true);
        // Hides the menu button on downward scroll, and appends the host's remaining entries once
        // the last row is visible.
        recyclerView.addOnScrollListener(new CarListScrollListener(this));
        // Turns taps and long presses into onItemClick and onItemLongClick on this fragment.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, this));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The adapter gets the same list object, so entries the scroll listener adds to cars
        // appear after its notifyItemRangeInserted call.
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        /**
         * initialize floaty bottoms
         */
        initFabs(rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs cars to be an ArrayList; the list read back in onCreate under "mList"
        // comes from here.
        outState.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>) cars);
    }
}
