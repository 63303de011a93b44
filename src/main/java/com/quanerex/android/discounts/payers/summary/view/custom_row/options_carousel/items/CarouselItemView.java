package com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.items;

/**
 * Switches an item between selected and deselected backgrounds and sets its text with a color.
 */
public interface CarouselItemView {
    void setBackgroundDeselected();

    void setBackgroundSelected();

    void setText(String text, String textColor);
}
