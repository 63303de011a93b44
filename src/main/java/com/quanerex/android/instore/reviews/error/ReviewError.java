/*
 * Marker interface for review errors; it declares no methods.
 */
package com.quanerex.android.instore.reviews.error;

public interface ReviewError {
}
