package com.quanerex.android.rcm.components.carousel.mvp.views;

/**
 * Marker interface for carousel views.
 */
public interface CarouselViewMarker {
}
