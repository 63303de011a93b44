/*
 * Mutable map settings; by default a marker is shown and the source is "map".
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.google.android.gms.maps.model.LatLng;

public final class MapParams {

    public LatLng center;
    public String address;

    public String placeName;
    public boolean showMarker = true;
    public String source = "map";
    public boolean isCurrentLocation;
}
