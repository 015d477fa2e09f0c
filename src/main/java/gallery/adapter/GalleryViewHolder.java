/*
 * Binds one gallery row's views and handles its clicks. With no adapter listener, tapping the menu
 * button opens a popup with Favorite and Email entries, handled by ContextMenuItemListener. With a
 * listener, clicks are forwarded together with the row's adapter position.
 */
package gallery.adapter;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.adapter.MenuItemAdapter;
import com.pelvalia.ghafoori.labsc.model.LabeledWeight;

import java.util.ArrayList;
import java.util.List;

public class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final GalleryAdapter adapter;
    public TextView titleText;
    public TextView persianNameText;
    public ImageView carImage;
    public ImageView menuButton;

    public GalleryViewHolder(GalleryAdapter galleryAdapter, View itemView) {
        super(itemView);
        adapter = galleryAdapter;
        carImage = (ImageView) itemView.findViewById(R.id.iv_car);
        titleText = (TextView) itemView.findViewById(R.id.tv_model);
        persianNameText = (TextView) itemView.findViewById(R.id.tv_brand);
        menuButton = (ImageView) itemView.findViewById(R.id.iv_context_menu);
        if(menuButton!=null) menuButton.setOnClickListener(this);
        // The image gets a click handler only if the adapter listener exists when this holder is
        // built. A later setListener call does not wire the images of existing rows.
        if(adapter.listener!=null) carImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener == null) {
            List menuItems = new ArrayList<LabeledWeight>();
            menuItems.add(new LabeledWeight(R.drawable.ic_star, "Favorite"));
            menuItems.add(new LabeledWeight(R.drawable.ic_email, "Email"));
            MenuItemAdapter mAdapter = new MenuItemAdapter(adapter.context, menuItems);
            ListPopupWindow popup = new ListPopupWindow(adapter.context);
            popup.setAdapter(mAdapter);
            popup.setAnchorView(menuButton);
            // 240dp is converted to pixels with rounding, for example 240*1.5+0.5 = 360.5, which
            // gives 360.
            popup.setContentWidth((int) (240*adapter.density + 0.5f));
            popup.setOnItemClickListener(new ContextMenuItemListener(this));
            popup.setModal(true);
            // Alpha 0 makes the popup's own background fully transparent.
            popup.getBackground().setAlpha(0);
            popup.show();
        }
        else{
            adapter.listener.onItemClick(v, getAdapterPosition());
        }
    }
}
