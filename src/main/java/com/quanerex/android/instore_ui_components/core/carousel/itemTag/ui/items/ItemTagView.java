/*
 * Setters that shape a tag view by index as a pill, as a pill among a count of visible pills in a
 * segmented row, as an extra-pill count, or as an icon among a count of visible icons.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.items;

public interface ItemTagView {
    void setViewPill(int index);
    void setViewPillInSinglePillSegmented(int index, int amountVisiblePills);
    void setViewExtra(int extraPills);
    void setViewIcon(int index, int amountVisibleIcons);
}
