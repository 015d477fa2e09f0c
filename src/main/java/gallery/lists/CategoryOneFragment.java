/*
 * Shows the category 1 cars in a vertical list and reuses GalleryFragment's saving, tap handling
 * and floating menu. onCreate restores the list saved under "mList", or else asks
 * GalleryActivity.filterCars(1) for it. onCreateView inflates fragment_car, then adds the paging
 * scroll listener and the tap listener. It gives the same list object to a CarListAdapter, so
 * later appends show up through the adapter.
 */
package gallery.lists;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.CarListAdapter;

import gallery.activity.GalleryActivity;

public class CategoryOneFragment extends GalleryFragment {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // On a restore the saved list is reused, keeping any pages already appended instead of
        // filtering again.
        if (savedState != null) {
            items = savedState.getParcelableArrayList("mList");
        } else {
            // The cast requires the host activity to be a GalleryActivity.
            items = ((GalleryActivity) getActivity()).filterCars(1);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaneState) {
        View view;
        view = inflater.inflate(R.layout.fragment_car, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setHasFixedSize(true);
        // The scroll listener reads recyclerView and fabMenu from this fragment, so both are
        // assigned before scrolling can start.
        recyclerView.addOnScrollListener(new CategoryOneScrollListener(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter shares the list object that the scroll listener extends.
        CarListAdapter adapter = new CarListAdapter(getActivity(), items);

        recyclerView.setAdapter(adapter);


        // Sets fabMenu, which every scroll callback dereferences.
        setupFab(view);
        return view;
    }

}
