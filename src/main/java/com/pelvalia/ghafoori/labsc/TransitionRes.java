/*
 * One compile-time int constant, transitions, with no logic around it.
 */
package com.pelvalia.ghafoori.labsc;

public final class TransitionRes {
    public static final int transitions = 2131099648;
}
