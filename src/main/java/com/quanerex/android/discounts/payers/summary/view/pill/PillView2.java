/*
 * Sets a pill's background color and its text along with a text color, both as strings.
 */
package com.quanerex.android.discounts.payers.summary.view.pill;

public interface PillView2 {
    void setBackgroundColor(String color);

    void setText(String text, String textColor);
}
