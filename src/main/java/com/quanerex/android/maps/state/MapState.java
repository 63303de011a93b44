/*
 * Saves and restores map view state through the view saved-state mechanism. Setters fill the
 * fields before writeToParcel, and the private Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.quanerex.android.maps.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Saved state of a map view: selected position, user location, map center, zoom and whether the map was loaded.
 **/

public class MapState extends View.BaseSavedState {

    public static final float DEFAULT_ZOOM = 14.0f;
    /**
     * Required by Parcelable so the framework can rebuild a MapState from a parcel or allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<MapState> CREATOR = new Parcelable.Creator<MapState>() {
        public MapState createFromParcel(Parcel source) {
            return new MapState(source);
        }

        public MapState[] newArray(int size) {
            return new MapState[size];
        }
    };

    private int selectedPosition;
    private LatLng userLocation;
    private LatLng mapCenter;
    private float currentZoom;
    private boolean isLoaded;

    /**
     * Used when saving. Fields keep their Java defaults, so zoom is 0 and both LatLng values are
     * null until they are set.
     */
    public MapState(Parcelable superState) {
        super(superState);
    }

    private MapState(Parcel in) {
        super(in);
        // Reads must follow the write order in writeToParcel (int, LatLng, LatLng, float, byte);
        // reordering either side shifts every later value.
        selectedPosition = in.readInt();
        userLocation = in.readParcelable(LatLng.class.getClassLoader());
        mapCenter = in.readParcelable(LatLng.class.getClassLoader());
        currentZoom = in.readFloat();
        // Any nonzero byte restores as true; writeToParcel writes 1 or 0.
        isLoaded = in.readByte() != 0;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean getLoadedState() {
        return isLoaded;
    }

    /**
     * @return A {@link LatLng} from the current center of the Map.
     */
    public LatLng getMapCenter() {
        return mapCenter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public LatLng getUserLocation() {
        return userLocation;
    }

    /**
     * NaN and infinite values fall back to {@link #DEFAULT_ZOOM}.
     */
    public void setCurrentZoom(float currentZoom) {
        // Example: passing Float.NaN stores 14.0, while 16.5 is stored as is.
        if (!Float.isNaN(currentZoom) && !Float.isInfinite(currentZoom)) {
            this.currentZoom = currentZoom;
        } else {
            this.currentZoom = DEFAULT_ZOOM;
        }
    }

    public void setLoadedState(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public void setMapCenter(LatLng mapCenter) {
        this.mapCenter = mapCenter;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setUserLocation(LatLng userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(selectedPosition);
        // A null location is written as null and read back as null.
        dest.writeParcelable(userLocation, 0);
        dest.writeParcelable(mapCenter, 0);
        dest.writeFloat(currentZoom);
        dest.writeByte((byte) (isLoaded ? 1 : 0));
    }
}
