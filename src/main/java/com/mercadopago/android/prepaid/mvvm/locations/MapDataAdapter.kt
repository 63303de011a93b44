/*
 * Gives the map library a fixed list of points and a center through MapPointSource. The count is
 * the list size, and getPointAt indexes the list directly.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointSource

class MapDataAdapter(mapCenter: MapPoint?, val mapData: List<MapPoint>) :
    MapPointSource() {

    init {
        this.mapCenter = mapCenter
    }

    override fun getCount(): Int = mapData.size

    override fun getPoint(): MapPoint = mapCenter

    override fun getPointAt(i: Int): MapPoint = mapData[i]
}
