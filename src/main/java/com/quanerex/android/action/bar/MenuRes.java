/*
 * Copies the single search icon menu id from R.menu into a non-final static field, read once at
 * class initialization.
 */
package com.quanerex.android.action.bar;

public final class MenuRes {

    public static int ui_components_action_bar_search_icon_menu = R.menu.ui_components_action_bar_search_icon_menu;

    private MenuRes() {
    }
}
