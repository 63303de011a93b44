package com.quanerex.android.instore.reviews.presentation.listener;

/**
 * Marker interface that declares no callbacks of its own.
 */
public interface ReviewAnswerListener {
}
