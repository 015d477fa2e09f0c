/*
 * Base car list screen, whose protected list, RecyclerView and floating menu are read directly by
 * subclasses and scroll listeners. onCreate loads items from saved state or filterCars(0), and
 * onCreateView builds the list with a ListScrollListener and a RecyclerItemTouchListener that
 * routes taps back to onItemClick. setupFab wires two menu buttons to onClick. onSaveInstanceState
 * writes the list under "mList", the key every onCreate in these fragments reads back.
 */
package gallery.lists;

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
import gallery.activity.GalleryShow;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;
import com.pelvalia.ghafoori.labsc.database.PublicAdd;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

import gallery.activity.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import voice.activities.MainActivity;

public class GalleryFragment extends Fragment implements View.OnClickListener, ItemClickListener {

    static protected final String TAG = "LOG";
    protected RecyclerView recyclerView;
    /**
     * One list object is shared by the adapter and the scroll listeners, which append to it in
     * place.
     */
    protected List items;
    /**
     * Assigned in setupFab; the scroll listeners call it on every scroll.
     */
    protected FloatingActionMenu fabMenu;
    protected SwipeRefreshLayout refreshLayout;


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (savedState != null) {
            items = savedState.getParcelableArrayList("mList");
        } else {
            items = ((GalleryActivity) getActivity()).filterCars(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaneState) {
        View view;
        view = inflater.inflate(R.layout.galleryfrag, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new ListScrollListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, this));


        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        CarListAdapter adapter = new CarListAdapter(getActivity(), items);

        recyclerView.setAdapter(adapter);


        setupFab(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires items to be an ArrayList of Parcelable entries.
        outState.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>) items);
    }

    @Override
    public void onItemClick(View v, int position) {

        // Access depends on the stored "premium" string, which defaults to empty when unset. It is
        // passed through AppUtils.decodeText with 15, and the result must equal this device's
        // Android ID.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "Prefs", Context.MODE_PRIVATE);
        String android_id = AppUtils.getAndroidId(getActivity().getBaseContext());
        String premiumUser = prefs.getString("premium", "");
        String decode = AppUtils.decodeText(15, premiumUser);
        // Premium users may open every item; others only the first two.
        if (decode.equals(android_id)) {
            Intent i = new Intent(getActivity(), GalleryShow.class);
            // The tapped item is passed to GalleryShow as the "car" extra, so it must be
            // Parcelable.
            i.putExtra("car", (Parcelable) items.get(position));
            startActivity(i);
        }
        else {
                // For example, a tap on position 1 opens GalleryShow, while position 2 opens Buy
                // instead.
                if (position < 2) {
                    Intent i = new Intent(getActivity(), GalleryShow.class);
                    i.putExtra("car", (Parcelable) items.get(position));
                    startActivity(i);
                } else {
                    if (position > 1){
                        startActivity(new Intent(getActivity(),Buy.class));
                    }
                }
            }


    }

    @Override
    public void onItemLongClick(View v, int position) {

    }

    /**
     * The given view must contain fab, fab1 and fab4. Because this assigns fabMenu, it has to run
     * before any scroll event.
     */
    public void setupFab(View view) {
        fabMenu = (FloatingActionMenu) view.findViewById(R.id.fab);
        fabMenu.setOnMenuToggleListener(new MenuToggleListener(this));
        fabMenu.showMenuButton(true);
        // An open menu closes when the user touches outside it.
        fabMenu.setClosedOnTouchOutside(true);

        FloatingActionButton fab1 = (FloatingActionButton) view.findViewById(R.id.fab1);
        FloatingActionButton fab4 = (FloatingActionButton) view.findViewById(R.id.fab4);

        fab1.setOnClickListener(this);
        fab4.setOnClickListener(this);
    }

    /**
     * fab1 opens PublicAdd and fab4 opens MainActivity; this fragment is the click listener for
     * both buttons.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fab1:
                intent = new Intent(getActivity(), PublicAdd.class);
                break;
            case R.id.fab4:
                intent = new Intent(getActivity(), MainActivity.class);
                break;
        }
        startActivity(intent);
    }


}
