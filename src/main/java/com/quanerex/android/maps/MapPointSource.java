package com.quanerex.android.maps;

/**
 * A data source of map points.
 */
public abstract class MapPointSource {

    /**
     * The point selected from this source
     */
    public MapPoint point;

    /*
        Abstract interface
     */

    /**
     * @return the number of points in this source.
     */
    public abstract int getCount();

    /**
     * Get the point in a specified index.
     *
     * @param index the point index
     * @return the point in index position
     */
    public abstract MapPoint getPointAt(final int index);

    /**
     * @return point that is selected in this source
     */
    public MapPoint getPoint() {
        // Returns the public point field, which is null until something assigns it.
        return point;
    }

}
