/*
 * Base car list fragment: on its own it loads category 0, and the category fragments extend it,
 * overriding onItemClick, onCreate and onCreateView. It owns the state the helper listeners read:
 * cars from onCreate, then recyclerView and floatingMenu from onCreateView, which must follow
 * because the adapter and CarListScrollListener use them. The four floating menu buttons all
 * report to onClick, row taps arrive at onItemClick through CarItemTouchListener, and
 * onSaveInstanceState stores cars under "mList" for every subclass's onCreate to restore.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.content.Intent;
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
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.Show;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;
import com.pelvalia.ghafoori.labsc.gallery.listview.ListActivity;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarListFragment extends Fragment implements ItemClickListener, View.OnClickListener {
    protected static final String TAG = "LOG";
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    protected FloatingActionMenu floatingMenu;
    /**
     * Raw list of cars, passed to the adapter and appended to in place by the scroll listeners; it
     * must be an ArrayList for the cast in onSaveInstanceState.
     */
    protected List cars;

    /**
     * Must run after the layout holding fab and fab1 to fab4 is inflated; each button gets this
     * fragment as its click listener, so onClick has to handle all four ids.
     */
    public void initFloatingMenu(View view) {
        floatingMenu = (FloatingActionMenu) view.findViewById(R.id.fab);
        floatingMenu.setOnMenuToggleListener(new MenuToggleListener(this));
        // Starts with the button visible; the scroll listeners then hide and show it as the list
        // moves.
        floatingMenu.showMenuButton(true);
        floatingMenu.setClosedOnTouchOutside(true);

        FloatingActionButton addList = (FloatingActionButton) view.findViewById(R.id.fab1);
        FloatingActionButton checkList = (FloatingActionButton) view.findViewById(R.id.fab2);
        FloatingActionButton gallery = (FloatingActionButton) view.findViewById(R.id.fab3);
        FloatingActionButton voiceRecorder = (FloatingActionButton) view.findViewById(R.id.fab4);


        addList.setOnClickListener(this);
        checkList.setOnClickListener(this);
        gallery.setOnClickListener(this);
        voiceRecorder.setOnClickListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {

        // The two checks split every position: 0 to 7 open Show with the car and 8 or more open
        // Buy with no car, so position 7 goes to Show and 8 to Buy.
        if (position < 8) {
            Intent intent = new Intent(getActivity(), Show.class);
            intent.putExtra("car", (Parcelable) cars.get(position));
            getActivity().startActivity(intent);
        }
        if (position > 7) {
            Intent intent = new Intent(getActivity(), Buy.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {


    }

    @Override
    public void onClick(View view) {
        // Each of the four ids registered in initFloatingMenu selects one screen below.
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
                intent = new Intent(getActivity(), voice.activities.MainActivity.class);
                break;
        }
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cars = savedInstanceState.getParcelableArrayList("mList");
        } else {
            // The cast requires the host activity to be a FreeMainActivity.
            cars = ((FreeMainActivity) getActivity()).getCarsByCategory(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        // The base list scrolls with CarListScrollListener, which fills from category 0.
        recyclerView.addOnScrollListener(new CarListScrollListener(this));
        recyclerView.addOnItemTouchListener(new CarItemTouchListener(getActivity(), recyclerView, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        CarListAdapter adapter = new CarListAdapter(getActivity(), cars);
        recyclerView.setAdapter(adapter);
        initFloatingMenu(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs cars to be an ArrayList; the subclasses' onCreate read this same "mList"
        // key back.
        outState.putParcelableArrayList("mList", (ArrayList) cars);
    }
}
