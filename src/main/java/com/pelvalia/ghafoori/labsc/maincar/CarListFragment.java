/*
 * Lists topics taken from the host MainActivity and routes taps. onCreate fills cars, either from
 * the saved Bundle or from MainActivity.filterItems. onCreateView binds that list to a
 * CarListAdapter, and RecyclerItemTouchListener reports item taps back to onItemClick.
 * onSaveInstanceState writes cars back under "mList", so a recreated fragment keeps its list
 * without asking the activity again. The host must be this app's MainActivity, because onCreate
 * casts getActivity() to it.
 */
package com.pelvalia.ghafoori.labsc.maincar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.Show;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.carlist.RecyclerItemTouchListener;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;
import com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base topic list of the premium screen. It shows category 0 (all topics) of MainActivity in a
 * vertical RecyclerView with the floating menu of four shortcut buttons; every topic opens Show.
 * The category pages reuse it and only pick another category in onCreate.
 */
public class CarListFragment extends Fragment implements ItemClickListener, View.OnClickListener {
    protected RecyclerView recyclerView;
    protected FloatingActionMenu floatingMenu;
    /**
     * Saved under "mList"; an ArrayList of Parcelable Car objects.
     */
    protected List cars;

    /**
     * The view must contain fab and fab1 to fab4; the four buttons share this fragment as their
     * click listener.
     */
    public void setupFab(View v) {
        floatingMenu = (FloatingActionMenu) v.findViewById(R.id.fab);
        // The menu button starts out shown, with animation, and a touch outside the open menu
        // closes it.
        floatingMenu.showMenuButton(true);
        floatingMenu.setClosedOnTouchOutside(true);
        FloatingActionButton fab1 = (FloatingActionButton) v.findViewById(R.id.fab1);
        FloatingActionButton fab2 = (FloatingActionButton) v.findViewById(R.id.fab2);
        FloatingActionButton fab3 = (FloatingActionButton) v.findViewById(R.id.fab3);
        FloatingActionButton fab4 = (FloatingActionButton) v.findViewById(R.id.fab4);

        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        fab3.setOnClickListener(this);
        fab4.setOnClickListener(this);
    }

    /**
     * Premium screen: every topic opens Show with the tapped car.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), Show.class);
        // The cast needs each element to be Parcelable. position indexes cars, the same list the
        // adapter was built from in onCreateView.
        intent.putExtra("car", (Parcelable) cars.get(position));
        startActivity(intent);
    }

    /**
     * Long presses reach this fragment through the touch listener but deliberately do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        Intent i = null;
        // Picks the target screen from the id of the tapped shortcut. fab4 opens
        // voice.activities.MainActivity, the recorder, which is a different class from the host
        // MainActivity cast in onCreate.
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
                i = new Intent(getActivity(), voice.activities.MainActivity.class);
                break;
        }
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment takes back the list it saved, so the adapter shows the same items
        // without another call to filterItems.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // On first creation the host supplies category 0. The cast throws ClassCastException
            // if any other activity hosts this fragment.
            cars = ((MainActivity) getActivity()).filterItems(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        // Hides the floating menu while scrolling down and shows it while scrolling up.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means scrolling down. Zero or upward movement shows the menu
                // again. floatingMenu is already set, because setupFab runs in onCreateView before
                // the list can scroll.
                if (dy > 0) {
                    floatingMenu.hideMenuButton(true);
                } else {
                    floatingMenu.showMenuButton(true);
                }
            }
        });
        // This fragment is passed as the ItemClickListener, so gestures the touch listener
        // recognises arrive at onItemClick and onItemLongClick.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built from cars as onCreate left it. Subclasses replace the list only in
        // onCreate, so their category is already in place here.
        recyclerView.setAdapter(new CarListAdapter(getActivity(), cars));

        // Must run on the inflated view before any scroll callback can reach floatingMenu.
        setupFab(v);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate of a recreated fragment, in this class or a category subclass,
        // restores the same list under "mList".
        outState.putParcelableArrayList("mList", (ArrayList) cars);
    }
}
