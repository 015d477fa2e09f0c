package com.pelvalia.ghafoori.labsc.model;

/**
 * A popup menu row: the drawable resource id of its icon (weight) and its text (label).
 */
public class LabeledWeight {
    private int weight;
    private String label;

    public LabeledWeight(int weight, String label) {
        this.weight = weight;
        this.label = label;
    }

    public int getWeight() {
        return weight;
    }

    public String getLabel() {
        return label;
    }
}
