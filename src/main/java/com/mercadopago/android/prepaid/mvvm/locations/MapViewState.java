/*
 * Mutable map state: visible bounds, a changed flag, and a marker list that starts empty.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class MapViewState {
    public LatLngBounds bounds;
    public boolean boundsChanged;
    public ArrayList markers = new ArrayList();
}
