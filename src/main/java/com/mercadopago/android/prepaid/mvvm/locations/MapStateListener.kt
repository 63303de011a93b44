/*
 * Stores each new map center on LocationsActivity as landedPoint, the point that the search-area
 * tap in LocationsClickListener later searches around.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapStateCallback
import java.io.Serializable

class MapStateListener(val activity: LocationsActivity) : MapStateCallback, Serializable {

    override fun onNewLocationLanded(point: MapPoint) { //new map center
        activity.landedPoint = point
        F0.f(activity.binding.searchAreaButton)
    }
}
