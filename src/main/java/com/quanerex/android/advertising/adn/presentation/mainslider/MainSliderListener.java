/*
 * Declares one callback, onRefresh, which takes no arguments and returns nothing.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider;

public interface MainSliderListener {
    void onRefresh();
}
