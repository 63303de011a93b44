/*
 * Marker interface with no members; implementing it adds no methods or behaviour.
 */
package com.quanerex.android.instore.copypaste.tracking;

public interface TrackingMarker {
}
