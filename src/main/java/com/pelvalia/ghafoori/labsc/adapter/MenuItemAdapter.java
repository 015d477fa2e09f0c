/*
 * Feeds LabeledWeight entries into a popup list, one row per entry with an icon and a label.
 * getView reuses a recycled row when it gets one, keeping the row's views in a MenuItemViewHolder
 * stored as its tag. It then styles the row by where it sits: a top, middle or bottom background,
 * a divider only on the second-to-last row, and extra outer padding on the first and last rows.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.model.LabeledWeight;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

    private Context context;
    private List items;
    private LayoutInflater inflater;
    private int padding;

    public MenuItemAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        // 8 dp in pixels for the outer row padding; density 3.0 gives (int) 24.5 = 24.
        padding = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Row ids are just the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemViewHolder holder;
        View view;
        // Only a fresh inflation looks up child views; a recycled row gets them back from its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.context_menu, parent, false);
            holder = new MenuItemViewHolder();
            view.setTag(holder);
            holder.icon = (ImageView) view.findViewById(R.id.iv_icon);
            holder.label = (TextView) view.findViewById(R.id.tv_label);
            holder.divider = (View) view.findViewById(R.id.vw_divider);
        } else {
            view = convertView;
            holder = (MenuItemViewHolder) view.getTag();
        }
        holder.icon.setImageResource(((LabeledWeight) items.get(position)).getIconRes());
        holder.label.setText(((LabeledWeight) items.get(position)).getLabel());
        // getChildAt(0) needs the context_menu root to be a ViewGroup with a first child. The
        // position 0 check comes first, so a one-entry list gets the top background and padding on
        // both edges.
        if (position == 0)
            ((ViewGroup) view).getChildAt(0).setBackgroundResource(R.drawable.context_menu_top_background);
        else if (position == items.size() - 1)
            ((ViewGroup) view).getChildAt(0).setBackgroundResource(R.drawable.context_menu_bottom_background);
        else
            ((ViewGroup) view).getChildAt(0).setBackgroundResource(R.drawable.context_menu_middle_background);
        // With the two-entry menu from CarViewHolder, size − 2 = 0, so the divider shows under the
        // first row only.
        if (position == items.size() - 2)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);
        // first and last rows get extra padding at the outer edge
        ((ViewGroup) view).getChildAt(0).setPadding(0, (position == 0) ?
                padding : 0, 0, (position == items.size() - 1) ? padding : 0);
        return view;
    }
}
