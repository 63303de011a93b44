/*
 * Takes an accessibility description string for an options carousel.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row;

public interface CustomRowView2 {
    void setAccessibilityDescriptionOptionCarousel(String description);
}
