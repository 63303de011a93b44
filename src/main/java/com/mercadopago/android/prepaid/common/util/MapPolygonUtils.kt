/*
 * Computes the bounding box of a list of map points and styles a polygon: fill and stroke colors
 * from Styles are resolved as color resources against the activity, and the stroke width is fixed.
 */
package com.mercadopago.android.prepaid.common.util

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsActivity

object MapPolygonUtils {

    fun boundsOf(polygon: List<LatLng>): LatLngBounds? {
        // An empty polygon yields null instead of a bounds built from no points.
        if (polygon.isEmpty()) return null
        val builder = LatLngBounds.builder()
        for (point in polygon) {
            builder.include(point)
        }
        return builder.build()
    }

    fun applyPolygonStyles(polygonOptions: PolygonOptions, styles: Styles?, context: NewLocationsActivity) {
        styles?.fillColor?.let { fillColor ->
            polygonOptions.fillColor(ContextCompat.getColor(context, fillColor.color))
        }
        styles?.strokeColor?.let { strokeColor ->
            polygonOptions.strokeColor(ContextCompat.getColor(context, strokeColor.color))
        }
        // Applied even when styles is null, so every styled polygon gets width 5.
        polygonOptions.strokeWidth(5f)
    }
}
