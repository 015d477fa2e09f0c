/*
 * RecyclerView adapter that shows a raw list of Car items as gallerylist rows, with an optional
 * fade-in each time a row is bound. GalleryViewHolder reads this adapter's context, items, density
 * and listener directly, so those fields stay package-visible.
 */
package gallery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;
import com.pelvalia.ghafoori.labsc.model.Car;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter {
    Context context;
    List items;
    float density;
    private boolean animate;
    private boolean useCardLayout;
    private LayoutInflater inflater;
    private int itemWidth;
    private int itemHeight;
    /**
     * Each holder reads this when it is constructed, so setListener must run before rows are
     * created for image taps to be wired.
     */
    ItemClickListener listener;

    public GalleryAdapter(Context context, List items) {
        this(context, items, true, true);
    }

    public GalleryAdapter(Context context, List items, boolean animate, boolean useCardLayout) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.animate = animate;
        this.useCardLayout = useCardLayout;
        density = context.getResources().getDisplayMetrics().density;
        // Example: widthPixels 1080 at density 2 gives 7*2*2+0.5 = 28.5, truncated to 28, so
        // itemWidth is 1052. itemHeight is then (1052/16)*9 = 65*9 = 585, because the integer
        // division drops the remainder first.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels - (int) (7*2*density + 0.5f);
        itemHeight = (itemWidth/16)*9;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
        View v;
        if(useCardLayout){
            v = inflater.inflate(R.layout.gallerylist, parent, false);
        }
        else {
            v = inflater.inflate(R.layout.gallerylist, parent, false);
        }
        return new GalleryViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((GalleryViewHolder) holder, position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(final GalleryViewHolder holder, int position) {

        // Each item is cast to Car, so the list must hold only Car objects.
        holder.titleText.setText(((Car) items.get(position)).getTitle());
        holder.persianNameText.setText(((Car) items.get(position)).getPersianName());
        holder.carImage.setImageResource(((Car) items.get(position)).getImageRes());

        if(animate) {
            // Any exception from the animation library is swallowed, so a failure only skips the
            // fade.
            try {
                YoYo.with(Techniques.FadeInRight)
                        .duration(700)
                        .playOn(holder.itemView);
            }catch (Exception ex){}
        }
    }
  public void addItem(Car car, int pos){
      items.add(car);
      // The car is appended at the end, so the reported index is the new last slot. For example, 4
      // items become 5 and index 4 is reported.
      notifyItemInserted(items.size() - 1);
  }
  public void removeItem(int pos){
      // Removes by index, and notifying that same index lets RecyclerView shift the rows after it.
      items.remove(pos);
      notifyItemRemoved(pos);
  }

}
