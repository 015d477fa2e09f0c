/*
 * STAND-IN for a swipe-back library that no package registry serves. Only the member Show uses is
 * here, under the name Show uses: the edge a swipe-back starts from.
 */
package com.d.a;

/**
 * The screen edge from which a swipe closes an {@link o} activity.
 */
public enum r {
    /** The left edge: the finger goes down near it and moves to the right. */
    LEFT
}
