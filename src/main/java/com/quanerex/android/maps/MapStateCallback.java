package com.quanerex.android.maps;

import java.io.Serializable;

/**
 * Callback for actions taken when the map has moved over new places.
 */
public interface MapStateCallback extends Serializable {

    /**
     * Gets called when the map lands on a new location
     *
     * @param closestMapPoint map point for the new location
     */
    void onNewLocationLanded(MapPoint closestMapPoint);

}
