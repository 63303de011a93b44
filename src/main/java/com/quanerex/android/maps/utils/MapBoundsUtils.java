/*
 * Reads the visible region from a GoogleMap's projection, falling back to a default when any
 * exception is thrown.
 */
package com.quanerex.android.maps.utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapBoundsUtils {
    private MapBoundsUtils() {
    }

    public static LatLngBounds getVisibleBounds(GoogleMap map) {
        try {
            return map.getProjection().getVisibleRegion().latLngBounds;
        } catch (Exception e) {
            // The fallback is a zero-size box at latitude 0, longitude 0.
            return new LatLngBounds(new LatLng(0.0, 0.0), new LatLng(0.0, 0.0));
        }
    }

    public static boolean isPositionVisible(GoogleMap map, LatLng position) {
        try {
            return map.getProjection().getVisibleRegion().latLngBounds.contains(position);
        } catch (Exception e) {
            // A failed projection lookup reports the position as not visible.
            return false;
        }
    }
}
