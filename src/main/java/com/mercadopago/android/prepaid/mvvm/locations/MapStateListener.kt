/*
 * Stores each new map center that the map reports and shows the search-area button, whose handler
 * in LocationsClickListener searches around that stored point.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapStateCallback
import java.io.Serializable
import androidx.core.view.isVisible

class MapStateListener(val activity: LocationsActivity) : MapStateCallback, Serializable {

    override fun onNewLocationLanded(point: MapPoint) { //new map center
        activity.landedPoint = point
        activity.binding.searchAreaButton.isVisible = true
    }
}
