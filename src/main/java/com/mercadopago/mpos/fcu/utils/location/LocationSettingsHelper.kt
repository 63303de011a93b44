/*
 * Checks whether GPS location is on and, when it is off, has Google Play services check the
 * location settings, reporting the outcome through a callback and offering the user a system
 * dialog to resolve them. One settings request is built at construction and reused on every call,
 * and the context must be an Activity whenever location is off.
 */
package com.mercadopago.mpos.fcu.utils.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.TaskExecutors

class LocationSettingsHelper(val context: Context) {

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        LocationServices.API
    }

    private val settingsClient = LocationServices.getSettingsClient(context)

    private val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.create().apply {
            setPriority(100)
            setInterval(10000L)
            setFastestInterval(2000L)
        }).let { builder ->
            builder.build().also { builder.setAlwaysShow(true) }
        }

    /**
     * Calls back true at once if GPS is on; otherwise the callback gets true on a successful
     * check, false on cancellation, and no call on failure, where a resolvable failure instead
     * starts the settings dialog.
     */
    fun ensureLocationEnabled(onLocationSettingsObtained: (Boolean) -> Unit) {
        if (!isLocationEnabled()) {
            val locationSettingsTasK = settingsClient.checkLocationSettings(settingsRequest).addOnSuccessListener { onLocationSettingsObtained(true) }
            // Throws ClassCastException if the context is not an Activity; listeners registered
            // with the activity are removed when it stops.
            val activity = context as Activity
            locationSettingsTasK.addOnCanceledListener(activity) { onLocationSettingsObtained(false) }
            locationSettingsTasK.addOnCanceledListener(TaskExecutors.MAIN_THREAD) { onLocationSettingsObtained(false) }
            locationSettingsTasK.addOnFailureListener(activity) { exception ->
                // Let the user switch location on when the settings can be resolved
                if (exception is ResolvableApiException) {
                    exception.startResolutionForResult(context as Activity, REQUEST_CHECK_LOCATION_SETTINGS)
                }
            }
        } else {
            onLocationSettingsObtained(true)
        }
    }

    /**
     * Only the GPS provider counts, so network-only location is treated as off.
     */
    private fun isLocationEnabled() = run { locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) }

    companion object {
        /**
         * Request code passed to startResolutionForResult, for the host Activity to match in
         * onActivityResult.
         */
        const val REQUEST_CHECK_LOCATION_SETTINGS = 0
    }
}
