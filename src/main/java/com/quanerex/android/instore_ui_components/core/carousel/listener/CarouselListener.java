/*
 * Callback receiving the int position of a selected carousel item.
 */
package com.quanerex.android.instore_ui_components.core.carousel.listener;

public interface CarouselListener {
    void onItemSelected(int position);
}
