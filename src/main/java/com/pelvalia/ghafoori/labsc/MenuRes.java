/*
 * Nine compile-time int constants with consecutive values from 2131755008 to 2131755016, declared
 * in name order, which here matches value order.
 */
package com.pelvalia.ghafoori.labsc;

public final class MenuRes {
    public static final int menu_bottom = 2131755008;
    public static final int menu_car_activity = 2131755009;
    public static final int menu_detail = 2131755010;
    public static final int menu_main = 2131755011;
    public static final int menu_main_voice = 2131755012;
    public static final int menu_searchable_activity = 2131755013;
    public static final int menu_second = 2131755014;
    public static final int my = 2131755015;
    public static final int note_menu = 2131755016;
}
