/*
 * Lets a tab bar item view receive a tag string and its display text.
 */
package com.quanerex.android.discounts.payers.vsp.ui.tapBars.itemTabBar;

public interface TabBarItemView {
    void setTag(String tag);

    void setText(String text);
}
