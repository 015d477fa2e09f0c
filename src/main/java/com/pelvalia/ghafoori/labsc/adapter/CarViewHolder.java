/*
 * Holds the views of one car row and handles taps on it. The constructor finds the image, title,
 * name and menu button by id and registers itself as their click handler. onClick forwards the tap
 * to the adapter's ItemClickListener with the current adapter position. When no listener is set,
 * it instead opens a two-entry popup anchored on the menu button, and choices in that popup go to
 * MenuItemClickListener.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.model.LabeledWeight;

import java.util.ArrayList;
import java.util.List;

public class CarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView carImage;
    public TextView titleText;
    public TextView persianNameText;
    public ImageView menuButton;
    final CarListAdapter adapter;
    public CarViewHolder(CarListAdapter adapter1, View itemView) {
        super(itemView);
        adapter = adapter1;
        carImage = (ImageView)itemView.findViewById(R.id.iv_car);
        titleText = (TextView)itemView.findViewById(R.id.tv_model);
        persianNameText = (TextView)itemView.findViewById(R.id.tv_brand);
        menuButton = (ImageView)itemView.findViewById(R.id.iv_context_menu);
        // The menu button may be absent from the inflated layout, so it is wired only when found.
        if (menuButton != null)
            menuButton.setOnClickListener(this);
        if (adapter1.listener != null)
            carImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked at tap time, so while a listener is set a menu-button tap is forwarded to it as
        // well.
        if (adapter.listener == null) {
            List list = new ArrayList();
            list.add(new LabeledWeight(R.drawable.ic_star, "Favorite"));
            list.add(new LabeledWeight(R.drawable.ic_email, "Email"));
            MenuItemAdapter menuAdapter = new MenuItemAdapter(adapter.context,list);
            ListPopupWindow popup = new ListPopupWindow(adapter.context);
            popup.setAdapter(menuAdapter);
            popup.setAnchorView(menuButton);
            // 240 dp wide; at density 2.0 that is 480 px.
            popup.setContentWidth((int) (240 * adapter.density + 0.5f));
            popup.setOnItemClickListener(new MenuItemClickListener(this));
            popup.setModal(true);
            // Transparent popup background, so only the row backgrounds drawn by MenuItemAdapter
            // are visible.
            popup.getBackground().setAlpha(0);
            popup.show();
        }
        else
            adapter.listener.onItemClick(v, getAdapterPosition());
    }
}
