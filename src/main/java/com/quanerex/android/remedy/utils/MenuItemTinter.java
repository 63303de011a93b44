/*
 * Wraps each menu item's current title in a SpannableString, spans the full length with a fixed
 * color (black for the first item, gray for the second), and sets the styled title back on the
 * item.
 */
package com.quanerex.android.remedy.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

/**
 * Set fixed colors on the titles of two menu items
 */
public final class MenuItemTinter {

    private MenuItemTinter() {
    }

    public static void tintMenuItems(MenuItem openChatMenu, MenuItem requestBackMenu) {
        SpannableString openChatMenuTitle = new SpannableString(openChatMenu.getTitle());
        openChatMenuTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, openChatMenuTitle.length(), 0);
        openChatMenu.setTitle(openChatMenuTitle);

        SpannableString requestBackMenuTitle = new SpannableString(requestBackMenu.getTitle());
        requestBackMenuTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, requestBackMenuTitle.length(), 0);
        requestBackMenu.setTitle(requestBackMenuTitle);
    }
}
