/*
 * Holds a NewLocationsActivity reference and implements the map cluster-marker, overlay-marker and
 * trackable interfaces, declaring nothing beyond its constructor.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.quanerex.android.maps.MapClusterMarker;
import com.quanerex.android.maps.MapOverlayMarker;
import com.quanerex.android.maps.MapTrackable;

public final class NewLocationsMapCallbacks implements MapClusterMarker, MapOverlayMarker, MapTrackable {
    public final NewLocationsActivity activity;

    public NewLocationsMapCallbacks(NewLocationsActivity newLocationsActivity) {
        this.activity = newLocationsActivity;
    }
}
