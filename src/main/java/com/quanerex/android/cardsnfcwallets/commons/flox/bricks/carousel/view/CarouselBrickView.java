/*
 * Marker interface with no members; CarouselBrickBinding implements it.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view;

public interface CarouselBrickView {

}
