package com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking;

/*
* A generic interface for the tracking of a carousel.
* */
public interface CarouselTrackingMarker {
}
