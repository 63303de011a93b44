package com.quanerex.android.ui.legacy.widgets.atableview.view;

/**
 * The table style.
 */
public enum ATableView$ATableViewStyle {
    /**
     * Plain has ordinal 0 and Grouped 1; reordering changes that.
     */
    Plain,
    Grouped
}
