/*
 * Marker interface without methods for the items kept in the place registry.
 */
package com.quanerex.android.place;

public interface PlaceItem {
}
