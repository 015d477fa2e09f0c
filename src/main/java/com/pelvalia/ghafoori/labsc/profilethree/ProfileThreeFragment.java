/*
 * Shows a vertical list of car items in a RecyclerView and sends user actions to other screens.
 * onCreate fills cars from saved state or from the host activity's filterItems(0). onCreateView
 * then builds the list, attaches scroll and touch listeners that call back into this fragment, and
 * wires four floating buttons. Row taps reach onItemClick through the gesture listener. The scroll
 * listener reads the shared cars, recyclerView and menu fields to hide the menu and append items.
 * onSaveInstanceState stores cars under the key that onCreate reads back.
 */
package com.pelvalia.ghafoori.labsc.profilethree;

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
import com.pelvalia.ghafoori.labsc.ProfileThree;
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

public class ProfileThreeFragment extends Fragment implements View.OnClickListener, ItemClickListener {

    protected static final String LOG_TAG = "LOG";
    /**
     * Raw list of car items, shared with the scroll listener, which appends to it. Its elements
     * are cast to Parcelable when opened, and onSaveInstanceState casts the list itself to
     * ArrayList.
     */
    protected List cars;
    protected RecyclerView recyclerView;
    protected FloatingActionMenu menu;
    protected SwipeRefreshLayout swipeRefresh;

    /**
     * Needs the inflated layout, since it looks up the menu and buttons in the given view. All
     * four buttons report to onClick on this fragment, and menu is assigned here before the scroll
     * listener can use it.
     */
    public void setupFabs(View view) {
        menu = (FloatingActionMenu) view.findViewById(R.id.fab);
        menu.setOnMenuToggleListener(new ProfileThreeMenuListener(this));
        menu.showMenuButton(true);
        menu.setClosedOnTouchOutside(true);

        FloatingActionButton fab1 = (FloatingActionButton) view.findViewById(R.id.fab1);
        FloatingActionButton fab2 = (FloatingActionButton) view.findViewById(R.id.fab2);
        FloatingActionButton fab3 = (FloatingActionButton) view.findViewById(R.id.fab3);
        FloatingActionButton fab4 = (FloatingActionButton) view.findViewById(R.id.fab4);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        fab3.setOnClickListener(this);
        fab4.setOnClickListener(this);
    }

    /**
     * Opens the Show screen with the tapped item, or the Buy screen when the item is locked.
     * Position indexes straight into cars, so it must match the adapter order.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Reads the stored premium value (empty when absent) and decodes it with
        // AppUtils.decodeText before comparing it with this device's Android id. An empty or
        // unmatched value takes the restricted branch.
        SharedPreferences settings = getActivity().getSharedPreferences("Prefs", 0);
        String android_id = AppUtils.getAndroidId(getActivity().getBaseContext());
        String code = settings.getString("premium", "");
        String encodedCode = AppUtils.decodeText(15, code);

        // Premium users may open every item, others only the first two
        if (encodedCode.equals(android_id)) {
            intent = new Intent(getActivity(), Show.class);
            intent.putExtra("car", (Parcelable) cars.get(position));
            startActivity(intent);
        } else {

            // Positions 0 and 1 open normally. From position 2 on, for example a tap on the third
            // row, the Buy screen starts instead and no item is passed.
            if (position < 2) {
                intent = new Intent(getActivity(), Show.class);
                intent.putExtra("car", (Parcelable) cars.get(position));
                startActivity(intent);
            } else {
                if (position > 1)
                    startActivity(new Intent(getActivity(), Buy.class));
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * Maps each floating button id to the screen it launches. The switch only sets intent, and the
     * single startActivity call after it starts the screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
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

    /**
     * Runs before onCreateView, which hands cars to the adapter, so the list is set before any
     * view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the list comes back from the bundle that onSaveInstanceState wrote
        // under the same key, so the host activity is not asked again.
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // The cast requires the host activity to be a ProfileThree, and filterItems(0)
            // supplies the initial items.
            cars = ((ProfileThree) getActivity()).filterItems(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new ProfileThreeScrollListener(this));
        // The touch listener forwards taps to onItemClick and long presses to onItemLongClick on
        // this fragment.
        recyclerView.addOnItemTouchListener(new ProfileThreeTouchListener(getActivity(), recyclerView, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same cars list that the scroll listener extends, so appended items
        // appear after its range-inserted notification.
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);

        // Sets menu before any scroll callback can hide or show it.
        setupFabs(view);

        return view;
    }

    /**
     * Stores cars under the key that onCreate reads back. The cast requires the list to be an
     * ArrayList of Parcelable items.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("mList", (ArrayList) cars);
    }

}
