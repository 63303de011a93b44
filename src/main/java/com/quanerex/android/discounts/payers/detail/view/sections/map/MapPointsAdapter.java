/*
 * Map point source backed by a list. The user's point goes into the inherited point field, and
 * getCount and getPointAt read the list passed in, kept by reference. Valid indices run from 0 to
 * size minus 1, and List.get throws IndexOutOfBoundsException outside that range.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map;

import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.MapPointSource;

import java.util.List;

/**
 * Custom implementation from MapPointSource
 */

public class MapPointsAdapter extends MapPointSource {

    public final List<MapPoint> points;

    public MapPointsAdapter(MapPoint userMapPoint, List<MapPoint> points) {
        this.point = userMapPoint;
        this.points = points;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getCount() {
        return points.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MapPoint getPointAt(int index) {
        return points.get(index);
    }
}
