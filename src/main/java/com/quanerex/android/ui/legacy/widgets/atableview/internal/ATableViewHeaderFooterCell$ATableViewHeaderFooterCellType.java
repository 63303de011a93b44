package com.quanerex.android.ui.legacy.widgets.atableview.internal;

/**
 * The HeaderFooterCell type is used in order to know if it's a header or footer.
 */
public enum ATableViewHeaderFooterCell$ATableViewHeaderFooterCellType {
    /**
     * name() and valueOf() use these exact names; renaming breaks string lookups.
     */
    Header,
    Footer
}
