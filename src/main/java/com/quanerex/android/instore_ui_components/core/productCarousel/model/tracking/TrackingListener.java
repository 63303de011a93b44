package com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking;

/**
 * Interface to manage trackings.
 */
public interface TrackingListener {

    /**
     * Carries no payload, so implementers get no details about what was sent.
     */
    void onTrackingSent();
}
