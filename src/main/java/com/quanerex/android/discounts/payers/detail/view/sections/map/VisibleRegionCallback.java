/*
 * Keeps a section and a LatLng array. When the map reports that it has loaded, it calls
 * setVisibleRegionWithPadding on the section's mapView, using the section's mapPadding as it
 * stands at that moment rather than at construction.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map;

import com.google.android.gms.maps.model.LatLng;
import com.quanerex.android.maps.MapLoadedCallback;

import java.io.Serializable;

/**
 * Fits the section's map to the given points once the map has loaded.
 */
public final class VisibleRegionCallback implements MapLoadedCallback, Serializable {

    public final MapSectionView2 section;

    public final LatLng[] points;

    public VisibleRegionCallback(MapSectionView2 section, LatLng[] points) {
        this.section = section;
        this.points = points;
    }

    @Override
    public final void onMapLoaded() {
        section.mapView.setVisibleRegionWithPadding(section.mapPadding, points);
    }

}
