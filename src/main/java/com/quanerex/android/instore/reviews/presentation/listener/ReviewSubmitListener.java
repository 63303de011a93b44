package com.quanerex.android.instore.reviews.presentation.listener;

/**
 * Marker interface that declares no submit callback methods.
 */
public interface ReviewSubmitListener {
}
