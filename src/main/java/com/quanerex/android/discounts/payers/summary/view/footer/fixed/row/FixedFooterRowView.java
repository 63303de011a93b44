/*
 * Styles a fixed footer row's title and description, taking colors and sizes as strings.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed.row;

public interface FixedFooterRowView {
    void setDescriptionTextColor(String color);

    void setDescriptionTextSize(String size);

    void setTitleTextColor(String color);

    void setTitleTextSize(String size);
}
