/*
 * Adapts a MapPoint for clustering. The constructor copies the point's latitude and longitude into
 * a LatLng and keeps the card position it was built with. A selected flag picks which pin bitmap
 * the map point returns.
 */
package com.quanerex.android.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.quanerex.android.maps.MapPoint;

/**
 * Cluster item wrapping a {@link MapPoint} together with the position of its card.
 **/

public class MapPointClusterItem implements ClusterItem {

    private final int cardPosition;
    private LatLng position;
    private final MapPoint mapPoint;
    /**
     * Starts false, so a new item asks its map point for the unselected pin.
     */
    private boolean selected;

    public MapPointClusterItem(MapPoint mapPoint, int cardPosition) {
        // The position is copied once here; setPosition later replaces it without touching the
        // MapPoint's own coordinates.
        position = new LatLng(mapPoint.getLatitude(), mapPoint.getLongitude());
        this.mapPoint = mapPoint;
        this.cardPosition = cardPosition;
    }

    public final int getCardPosition() {
        return cardPosition;
    }

    public final MapPoint getMapPoint() {
        return mapPoint;
    }

    public final Bitmap getPinBitmap(Context context) {
        return mapPoint.getPinIcon(context, selected);
    }

    public final LatLng getPosition() {
        return position;
    }

    public final CharSequence getTitle() {
        return mapPoint.getTitle();
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setPosition(LatLng latLng) {
        position = latLng;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
