/*
 * Serializable map-state callback that routes each landed MapPoint to one of two static handlers
 * on AddressesSelectorMapView.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.MapStateCallback;

import java.io.Serializable;

public final class MapLocationListener implements MapStateCallback, Serializable {
    /**
     * 0 sends the point to onMapCameraMoved; any other value sends it to applyMapPointCoordinates,
     * so one class serves both registrations.
     */
    public final int kind;
    public final AddressesSelectorMapView owner;

    public MapLocationListener(AddressesSelectorMapView addressesSelectorMapView, int kind) {
        this.kind = kind;
        this.owner = addressesSelectorMapView;
    }

    @Override
    public final void onNewLocationLanded(MapPoint mapPoint) {
        switch (kind) {
            case 0: {
                AddressesSelectorMapView.onMapCameraMoved(this.owner, mapPoint);
                return;
            }
            default: {
                AddressesSelectorMapView.applyMapPointCoordinates(this.owner, mapPoint);
                return;
            }
        }
    }
}
