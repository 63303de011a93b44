/*
 * Holds the toolbar elevation dimension resource id as a static int; the class cannot be
 * instantiated.
 */
package com.quanerex.android.mlwebkit.pagenativeactions;

/**
 * Dimension resource ids.
 */
public final class PageNativeActionsToolbarRes {
    public static int webkit_page_native_actions_toolbar_elevation = 2131170892;

    private PageNativeActionsToolbarRes() {
    }
}
