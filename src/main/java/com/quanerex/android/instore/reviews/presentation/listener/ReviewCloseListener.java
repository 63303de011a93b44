package com.quanerex.android.instore.reviews.presentation.listener;

/**
 * Marker interface with no methods to implement.
 */
public interface ReviewCloseListener {
}
