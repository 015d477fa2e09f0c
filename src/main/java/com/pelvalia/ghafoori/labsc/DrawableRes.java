/*
 * A single compile-time int constant, ic_launcher, read by name elsewhere.
 */
package com.pelvalia.ghafoori.labsc;

public final class DrawableRes {
    public static final int ic_launcher = 2130903040;
}
