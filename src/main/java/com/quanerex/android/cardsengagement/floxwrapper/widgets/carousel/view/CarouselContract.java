/*
 * Marker interface with no members, implemented by CarouselFloxHolder.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view;

public interface CarouselContract {
}
