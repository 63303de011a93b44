/*
 * Sets the title and description text colors of a collapsable row.
 */
package com.quanerex.android.discounts.payers.summary.view.resume.collapsable.row;

public interface CollapsableRowView {
    void setDescriptionTextColor(String color);

    void setTitleTextColor(String color);
}
