/*
 * Shows one filtered list of cars in a vertical RecyclerView, keeps that list across recreation,
 * and sends taps on rows and on four floating buttons to other activities. onCreate fills the
 * shared cars list, from saved state or from the hosting HemProfile's filterItems(0), before
 * onCreateView hands that same list to the adapter, so that order is required. The scroll
 * listener, the touch listener and the subclasses all read and grow the protected fields directly.
 * Row taps reach onItemClick through CarItemTouchListener and CarGestureListener, and button taps
 * reach onClick.
 */
package com.pelvalia.ghafoori.labsc.carlist5;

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
import com.pelvalia.ghafoori.labsc.HemProfile;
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

public class BaseCarListFragment extends Fragment implements View.OnClickListener, ItemClickListener {
	protected static final String TAG = "LOG";
	protected SwipeRefreshLayout swipeRefresh;
	/**
	 * Raw list shared by reference with the adapter and the scroll listener; its elements are cast
	 * to Parcelable on click and the whole list is cast to ArrayList on save, so it must be an
	 * ArrayList of Parcelable items.
	 */
	protected List cars;
	protected RecyclerView recyclerView;
	/**
	 * Assigned in setupFab and read by the scroll listeners to hide or show the menu button, so it
	 * stays null until onCreateView has run.
	 */
	protected FloatingActionMenu fabMenu;

	/**
	 * Expects a view inflated from a layout that holds fab and fab1 to fab4; all four buttons
	 * share this fragment as click listener, so onClick tells them apart by id.
	 */
	public void setupFab(View v) {
		fabMenu = (FloatingActionMenu) v.findViewById(R.id.fab);
		fabMenu.setOnMenuToggleListener(new FabMenuToggleListener(this));
		fabMenu.showMenuButton(true);
		fabMenu.setClosedOnTouchOutside(true);
		FloatingActionButton fab1 = (FloatingActionButton) v.findViewById(R.id.fab1);
		FloatingActionButton fab2 = (FloatingActionButton) v.findViewById(R.id.fab2);
		FloatingActionButton fab3 = (FloatingActionButton) v.findViewById(R.id.fab3);
		FloatingActionButton fab4 = (FloatingActionButton) v.findViewById(R.id.fab4);

		fab1.setOnClickListener(this);
		fab2.setOnClickListener(this);
		fab3.setOnClickListener(this);
		fab4.setOnClickListener(this);
	}

	@Override
	public void onItemClick(View view, int position) {
		// Unlock check: the stored "premium" value is passed through AppUtils.decodeText with 15,
		// and all rows are enabled only when the result equals this device's android id.
		SharedPreferences sharedPref = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		String loggedName = sharedPref.getString("premium", "");
		final String androidId = AppUtils.getAndroidId(getActivity().getBaseContext());
		String loggedName1 = AppUtils.decodeText(15, loggedName);
		boolean isEnabled = false;
		if (loggedName1.equals(androidId)) {
			isEnabled = true;
		}
		// Premium users may open any item, others only the first two
		if (isEnabled) {

			Intent intent = new Intent(getActivity(), Show.class);
			// The tapped car goes along as the "car" extra, which is why every list element must
			// be Parcelable.
			intent.putExtra("car", (Parcelable) cars.get(position));
			startActivity(intent);
		} else {
			// Without the unlock, positions 0 and 1 open Show and any position from 2 up opens
			// Buy; for example a tap on the third row, position 2, starts Buy.
			if (position < 2) {
				Intent intent = new Intent(getActivity(), Show.class);
				intent.putExtra("car", (Parcelable) cars.get(position));
				startActivity(intent);
			} else if (position > 1) {
				startActivity(new Intent(getActivity(), Buy.class));
			}
		}


	}

	@Override
	public void onItemLongClick(View view, int position) {
	}


	@Override
	public void onClick(View v) {
		// Each of the four button ids selects one target activity, which is then started below.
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

		// Without saved Instances, you would need to filltered it everytime
		if (savedInstanceState != null) {
			// Restores the list stored under "mList" by onSaveInstanceState, so rows appended by
			// scrolling survive recreation.
			cars = savedInstanceState.getParcelableArrayList("mList");
		} else {
			// The host activity must be a HemProfile; this class asks for category 0, while the
			// subclasses ask for 1 to 4.
			cars = ((HemProfile)getActivity()).filterItems(0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflaler, ViewGroup container, Bundle b) {
		// Builds the screen around the cars list: paging scroll listener, gesture listener
		// reporting to onItemClick, vertical layout, and an adapter over the same list object the
		// scroll listener later appends to.
		View v = inflaler.inflate(R.layout.fragment_car, container, false);

		recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
		recyclerView.setHasFixedSize(true);


		BaseCarScrollListener listener5 = new BaseCarScrollListener(this);
		recyclerView.addOnScrollListener(listener5);
		CarItemTouchListener touchListener = new CarItemTouchListener(getActivity(), recyclerView, this);
		recyclerView.addOnItemTouchListener(touchListener);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(mLayoutManager);
		CarListAdapter adapter = new CarListAdapter(getActivity(), cars);

		recyclerView.setAdapter(adapter);

		// setupFab runs on the inflated view before it is returned, so fabMenu is set before any
		// scroll event reaches the listener that uses it.
		setupFab(v);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same "mList" key onCreate reads back; the cast only works while cars is
		// an ArrayList.
		outState.putParcelableArrayList("mList", (ArrayList) cars);
	}
}
