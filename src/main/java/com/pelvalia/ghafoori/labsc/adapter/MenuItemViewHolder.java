/*
 * Caches one menu row's icon, label and divider, stored as its tag.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuItemViewHolder {
    ImageView icon;
    TextView label;
    View divider;
}
