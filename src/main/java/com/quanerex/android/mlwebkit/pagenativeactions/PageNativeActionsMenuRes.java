/*
 * Holds the menu item view resource id as a static int; the class cannot be instantiated.
 */
package com.quanerex.android.mlwebkit.pagenativeactions;

/**
 * View resource ids.
 */
public final class PageNativeActionsMenuRes {
    public static int webkit_page_native_actions_menu_item = 2131442018;

    private PageNativeActionsMenuRes() {
    }
}
