/*
 * Exposes a fixed copy of a map point list through the MapPointSource base class, by position and
 * count.
 */
package com.quanerex.android.cash_rails.map.presentation.map.adapter

import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointSource

internal class MapPointCollection(
    mapPointList: List<MapPoint>
) : MapPointSource() {
    private val mapPoints = mapPointList.toMutableList()

    init {
        // The first point becomes the inherited point, so an empty list throws
        // IndexOutOfBoundsException at construction.
        point = mapPointList[0]
    }

    override val count: Int
        get() = mapPoints.size

    override fun getPointAt(index: Int) = this.mapPoints[index]
}
