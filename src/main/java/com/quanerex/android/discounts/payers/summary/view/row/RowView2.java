/*
 * Switches a row's image between rounded and squared shapes and sets accessibility descriptions
 * for its main and secondary text.
 */
package com.quanerex.android.discounts.payers.summary.view.row;

public interface RowView2 {
    void setMainDescriptionAccessibilityDescription(String description);

    void setRoundedImage();

    void setSecondaryTextAccessibilityDescription(String description);

    void setSquaredImage();
}
