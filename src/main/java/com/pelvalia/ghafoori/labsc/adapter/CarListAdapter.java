/*
 * Binds a list of Car objects to RecyclerView rows. Each row uses either a card layout or a plain
 * layout, and may play a fade-in animation when bound. The RecyclerView calls onCreateViewHolder,
 * which goes through createCarViewHolder, and then onBindViewHolder, which goes through
 * bindCarCard. CarViewHolder and MenuItemClickListener read the package-visible context, cars,
 * density and listener fields directly. addCar and removeCar change the list and send the matching
 * notification so the RecyclerView redraws.
 */
package com.pelvalia.ghafoori.labsc.adapter;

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

public class CarListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to Car when bound, so it must hold only Car instances.
     */
    List cars;
    Context context;
    private LayoutInflater inflater;
    private boolean animate;
    private boolean cardStyle;
    float density;
    private int cardWidth;
    private int cardHeight;
    ItemClickListener listener;
    /**
     * Defaults to animated rows in card style.
     */
    public CarListAdapter(Context context, List cars) {
        this(context, cars, true, true);
    }
    public CarListAdapter(Context context, List cars, boolean animate, boolean cardStyle) {
        super();
        this.context = context;
        this.cars = cars;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.animate = animate;
        this.cardStyle = cardStyle;
        density = context.getResources().getDisplayMetrics().density;
        // Screen width less 14 dp of margin; 1080 px at density 3.0 gives 1080 − 42 = 1038. The
        // height below divides before multiplying, so it truncates first: 1038 / 16 = 64, times 9
        // = 576.
        cardWidth = context.getResources().getDisplayMetrics().widthPixels - (int) (14 * density + 0.5f);
        // 16:9 aspect ratio
        cardHeight = cardWidth / 16 * 9;
    }
    @Override
    public int getItemCount() {
        return cars.size();
    }


    /**
     * cardStyle picks the layout, and CarViewHolder then finds its child views by id in whichever
     * one was inflated.
     */
    public CarViewHolder createCarViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (cardStyle)
            view = inflater.inflate(R.layout.item_car_card, parent, false);
        else
            view = inflater.inflate(R.layout.item_car, parent, false);
        CarViewHolder holder = new CarViewHolder(this, view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCarCard((CarViewHolder) holder, position);
    }
    public void bindCarCard(CarViewHolder holder, int position) {
        holder.titleText.setText(((Car) cars.get(position)).getTitle());
        holder.persianNameText.setText(((Car) cars.get(position)).getPersianName());
        holder.carImage.setImageResource(((Car) cars.get(position)).getImageRes());
        // Any exception from the animation is caught, so the text and image set above stay bound.
        if (animate) {
            try {
                YoYo.with(Techniques.FadeInRight).duration(700L).playOn(holder.itemView);
            } catch (Exception e) {}
        }
    }
    /**
     * Appends at the end and notifies the new last index; with three cars the new one is reported
     * at index 3.
     */
    public void addCar(Car car, int position) {
        cars.add(car);
        notifyItemInserted(cars.size() - 1);
    }
    /**
     * position must be a valid index, and the removal is reported at that same index so later rows
     * shift up.
     */
    public void removeCar(int position) {
        cars.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Holders check the listener in their constructor, so only holders created after this call
     * route image taps to it.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCarViewHolder(parent, viewType);
    }
}
