/*
 * Immutable pair of an icon resource id and a label. Both are set once in the constructor and only
 * read afterwards.
 */
package com.pelvalia.ghafoori.labsc.model;

/**
 * A popup menu row: the drawable resource id of its icon and its text (label).
 */
public class LabeledWeight {
    private int iconRes;
    private String label;

    public LabeledWeight(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
