/*
 * Callbacks a carousel host implements: refresh, plus action, tracking and selection events keyed
 * by item position, and lookups of an item's index and text.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate;

/**
 * Delegate to interact with the carousel.
 */

public interface CarouselActionDelegate {

    void onCarouselRefresh();

    void onCarouselAction(int position, String buttonText, String title);

    void onCarouselTrack(int position, String itemId, String callName);

    void onCarouselSelect(int position, String buttonText, String title);

    int getItemIndex(String text);

    String getItemText(String value);
}
