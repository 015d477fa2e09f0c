/*
 * Handles the gallery row's popup menu in the entry order built by GalleryViewHolder: position 0
 * shows a short toast, and position 1 emails the row's item.
 */
package gallery.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.pelvalia.ghafoori.labsc.Email;

class ContextMenuItemListener implements AdapterView.OnItemClickListener {
    final GalleryViewHolder holder;

    ContextMenuItemListener(GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position==0){
            Toast.makeText(holder.adapter.context, "به زودی", Toast.LENGTH_SHORT).show();
        }
        if(position==1){
            Intent emailIntent = new Intent(holder.adapter.context,Email.class);
            // The item at the holder's current adapter position is cast to Parcelable and sent as
            // the "car" extra to the Email activity.
            emailIntent.putExtra("car", (Parcelable) holder.adapter.items.get(holder.getAdapterPosition()));
            holder.adapter.context.startActivity(emailIntent);


        }
    }
}
