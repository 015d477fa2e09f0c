/*
 * Two compile-time int constants that other code reads by name; the class holds no logic.
 */
package com.pelvalia.ghafoori.labsc;

public final class AnimatorRes {
    public static final int sb__accelerate_cubic = 2131165184;
    public static final int sb__decelerate_cubic = 2131165185;
}
