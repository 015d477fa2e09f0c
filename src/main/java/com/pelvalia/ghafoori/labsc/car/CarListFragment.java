/*
 * Shows a vertical RecyclerView of cars with a floating action menu, and is the base for
 * SecondCarFragment and ThirdCarFragment, which change only the filter index and the scroll
 * listener. The list comes from the host activity, which must be an ImunProf, on first creation
 * and from the saved Bundle under "mList" afterwards. Row taps reach onItemClick through
 * CarRecyclerTouchListener and CarGestureListener, and FirstCarScrollListener hides the menu while
 * scrolling and appends items to the same list when its end is shown.
 */
package com.pelvalia.ghafoori.labsc.car;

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
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.Buy;
import com.pelvalia.ghafoori.labsc.ImunProf;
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

public class CarListFragment extends Fragment implements View.OnClickListener,
        ItemClickListener {
    protected static final String TAG = "LOG";
    /**
     * One list instance is shared with the adapter and the scroll listener, which appends to it
     * directly, so it must stay mutable, hold Parcelable elements and not be replaced after the
     * adapter is built.
     */
    protected List carList;
    protected RecyclerView recyclerView;


    /**
     * Read by the scroll listeners on every scroll, so setupFloatingButtons must run before the
     * list can scroll.
     */
    protected FloatingActionMenu fabMenu;
    protected SwipeRefreshLayout swipeRefresh;


    //--------------------    FLOATING BUTTONS   ----------------------\\
    public void setupFloatingButtons(View rootView) {
        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab);
        // The toggle listener's callback is empty, so opening or closing the menu has no side
        // effect here.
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

    /**
     * handling recycler view touch event: only the first two items are open
     * without premium, the others lead to the purchase screen
     */


    @Override
    public void onItemClick(View view, int position) {
        // Everything is unlocked only when the "premium" preference, run through
        // AppUtils.decodeText with 15, equals this device's Android ID. Otherwise positions 0 and
        // 1 open Show and any later position opens Buy; e.g. position 2 without a match opens Buy.
        SharedPreferences shared = getActivity().getSharedPreferences("Prefs",
                Context.MODE_PRIVATE);
        String default_ = "";
        String id = AppUtils.getAndroidId(getActivity().getBaseContext());
        String premium = shared.getString("premium", default_);
        String enc = AppUtils.decodeText(15, premium);
        if (enc.equals(id)) {
            Intent in = new Intent(getActivity(), Show.class);
            // The raw list element is cast to Parcelable so it can travel as the "car" extra to
            // Show.
            in.putExtra("car", (Parcelable) carList.get(position));
            startActivity(in);
        } else
            if (position < 2) {
                Intent in = new Intent(getActivity(), Show.class);
                in.putExtra("car", (Parcelable) carList.get(position));
                startActivity(in);
            } else if (position > 1)
                startActivity(new Intent(getActivity(), Buy.class));
    }

    /**
     * Long presses are detected and delivered but ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * floating button click event
     */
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

        }
        startActivity(intent);
    }

    /**
     * Sending List object to the fragment to configure the page
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the saved list is used, so items appended while scrolling are kept
        // without asking the activity again.
        if (savedInstanceState != null) {
            carList = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // Index 0 selects this fragment's category; subclasses run this too through
            // super.onCreate and then replace the result.
            carList = ((ImunProf) getActivity()).filterItems(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);

        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new FirstCarScrollListener(this));

        // This is how row taps reach onItemClick and onItemLongClick of this fragment.
        recyclerView.addOnItemTouchListener(new CarRecyclerTouchListener(getActivity(),
                recyclerView, this));


        //building the reycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        //adding cards to the recycler view

        CarListAdapter mAdapter = new CarListAdapter(getActivity(), carList);
        recyclerView.setAdapter(mAdapter);

        //setup floating buttons
        setupFloatingButtons(rootView);


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires carList to be an ArrayList of Parcelables, which the list from the
        // activity or the Bundle has to satisfy.
        outState.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>)
                carList);

    }
}
