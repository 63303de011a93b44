/*
 * Sets a collapsable view's title, the title color and the accessibility content description.
 */
package com.quanerex.android.discounts.payers.summary.view.resume.collapsable;

public interface CollapsableView {
    void setCollapsableContentDescription(String contentDescription);

    void setTitle(String title);

    void setTitleColor(String color);
}
