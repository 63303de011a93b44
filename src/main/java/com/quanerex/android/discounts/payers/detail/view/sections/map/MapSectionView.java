package com.quanerex.android.discounts.payers.detail.view.sections.map;

import com.quanerex.android.maps.MapPoint;

/**
 * Contract for map sections. It takes the user's GPS point and the link opened from the map.
 */
public interface MapSectionView {
    /**
     * Sets the user current GPS point into the map
     *
     * @param userGpsPoint The user GPS point
     */
    void setUpUserGpsPoint(MapPoint userGpsPoint);

    /**
     * Sets the map link
     *
     * @param mapsLinks The maps links
     */
    void setMapLink(String mapsLinks);
}
