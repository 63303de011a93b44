/*
 * Supplies per-index item heights, the item count and a bottom padding, all as ints.
 */
package com.quanerex.android.instore_ui_components.core.action;

public interface ActionDimensions {
    int getItemHeight(int index);

    int getItemCount();

    int getPaddingBottom();
}
