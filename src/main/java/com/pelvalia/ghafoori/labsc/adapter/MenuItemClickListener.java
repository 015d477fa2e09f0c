/*
 * Handles choices in a car row's popup menu. Position 0 shows a short toast, position 1 opens the
 * Email activity with the row's Car as the "car" extra, and any other position does nothing.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.pelvalia.ghafoori.labsc.Email;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final CarViewHolder holder;

    MenuItemClickListener(CarViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (position == 0)
            Toast.makeText(holder.adapter.context, "به زودی", Toast.LENGTH_SHORT).show();
        if (position == 1){
            Intent intent = new Intent(holder.adapter.context, Email.class);
            // The car at the holder's current adapter position must be Parcelable for this cast.
            intent.putExtra("car", (Parcelable) holder.adapter.cars.get(holder.getAdapterPosition()));
            holder.adapter.context.startActivity(intent);
        }
    }

}
