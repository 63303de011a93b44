/*
 * Adapts a prepaid center point and a point list to MapPointSource. getPointAt returns null for an
 * empty list instead of indexing it, but an out-of-range index on a non-empty list still throws.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointSource
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint

internal class PrepaidMapDataAdapter(mapCenter: PrepaidMapPoint?, private var mapData: List<MapPoint>) :
    MapPointSource() {

    init {
        this.mapCenter = mapCenter
    }

    override fun getCount(): Int = mapData.size

    override fun getPoint(): MapPoint = mapCenter

    override fun getPointAt(i: Int): MapPoint? = if (mapData.isNotEmpty()) mapData[i] else null
}
