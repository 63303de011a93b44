/*
 * Handles marker taps and camera-stop events for a clustered map. On a tap it reads a float from
 * the marker through a parcel. When that float is exactly zero and a listener is set, it clears
 * the selected location and moves the camera to the marker, then returns the result of J.a. When
 * the camera stops, it forwards the event to the superclass and notifies the MapView, but only for
 * a target whose latitude plus longitude is not zero, such as anything but (0, 0).
 */
package com.quanerex.android.maps.utils

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.quanerex.android.maps.MapClusterMarker
import com.quanerex.android.maps.MarkerTapListener
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsActivity
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsMapCallbacks

open class ClusterMapManager(context: Context, val mapView: MapView, val map: GoogleMap, val listener: MarkerTapListener?) :
    com.google.maps.android.clustering.d<MapClusterMarker>(context, map) {

    final override fun a(marker: com.google.android.gms.maps.model.Marker): Boolean {

        // Reads the marker's float property straight from its remote delegate (transaction 28)
        val isPin = try {
            val delegate = marker.a as com.google.android.gms.internal.maps.b
            val parcel = delegate.b(28, delegate.e())
            val value = parcel.readFloat()
            // The float is read before recycling because the parcel must not be used after
            // recycle.
            parcel.recycle()
            value
        } catch (e: RemoteException) {
            // Wraps the checked RemoteException in an unchecked one so the override keeps its
            // signature.
            throw RuntimeRemoteException(e)
        }

        if(0.0F == isPin) {
            val tapListener = listener
            if (tapListener != null) {
                val position: LatLng? = marker.position
                // The listener must be a NewLocationsMapCallbacks, or this cast throws.
                val activity = (tapListener as NewLocationsMapCallbacks).activity
                activity.clearSelectedLocation()
                NewLocationsActivity.moveCameraTo(activity, position!!, 6)
            }
        }

        return J.a(marker)
    }

    final override fun onCameraIdle() {
        val cameraPosition = map.cameraPosition
        if(cameraPosition != null && cameraPosition.target != null && cameraPosition.target.latitude + cameraPosition.target.longitude != 0.0) {
            super.onCameraIdle()
            val latLng: LatLng = cameraPosition.target
            // The target is saved before onNewLocationLanded runs, so the MapView already holds it
            // when it handles the new location.
            mapView.saveLastTarget()
            mapView.onNewLocationLanded(latLng)
            d()
        }
    }
}
