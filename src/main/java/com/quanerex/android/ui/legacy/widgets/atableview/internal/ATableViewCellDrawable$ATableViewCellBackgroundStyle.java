/*
 * Four plain constants; declared order fixes their ordinal values, 0 to 3.
 */
package com.quanerex.android.ui.legacy.widgets.atableview.internal;

/**
 * The ATableViewCell's background style.
 */
public enum ATableViewCellDrawable$ATableViewCellBackgroundStyle {
    Single,
    Top,
    Middle,
    Bottom
}
