package com.quanerex.android.instore.reviews.retrieve.interactor;

/**
 * Marker interface with no members for any implementation.
 */
public interface ActionInteractor {
}
