package com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking;

/**
 * Marker interface for tracking models.
 */
public interface TrackingMarker {}
