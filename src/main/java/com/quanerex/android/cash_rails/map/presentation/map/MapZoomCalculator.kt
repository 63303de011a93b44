/*
 * Works out a map zoom level that fits a square around a center point into a view of the given
 * pixel size, less a fixed padding on each axis, and keeps the result within 1 to 21.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sqrt

internal object MapZoomCalculator {

    private const val PADDING = 20

    @JvmStatic
    fun calculateZoom(mapCenter: LatLng, radius: Int, width: Int, height: Int): Float {
        val d = (radius * 2).toDouble()
        // Each corner lies d√2 from the center along a diagonal, so the square's half-side is d,
        // which is twice the radius.
        val diagonalDistance = d * sqrt(2.0)
        // Corners of a square around the center, reached along the diagonals
        val southWest = SphericalUtil.computeOffset(mapCenter, diagonalDistance, 225.0)
        val northEast = SphericalUtil.computeOffset(mapCenter, diagonalDistance, 45.0)
        val latLngBounds = LatLngBounds(southWest, northEast)

        val latitudeDiff = latLngBounds.northeast.latitude - latLngBounds.southwest.latitude
        val east = width * (latLngBounds.northeast.longitude - latLngBounds.southwest.longitude)
        val zoomX = (east / (width - PADDING)).toFloat()
        val zoomY = (latitudeDiff * height / (height - PADDING)).toFloat()

        val x = log2((width - PADDING).toFloat() / zoomX)
        val y = log2((height - PADDING).toFloat() / zoomY)
        // The smaller zoom means the axis that needs more room decides. For example, x = 15.1 and
        // y = 14.3 gives 14.3.
        val zoom = min(x, y)
        return zoom.coerceIn(1.0f, 21.0f)
    }
}
