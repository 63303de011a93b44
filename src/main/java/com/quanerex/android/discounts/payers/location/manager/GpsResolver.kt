package com.quanerex.android.discounts.payers.location.manager

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.quanerex.android.discounts.payers.home.tracking.LocationPermissionsTracker

/**
 * Gps services resolver manager.
 */
internal class GpsResolver(
    private val permissionsTracker: LocationPermissionsTracker
) {

    /**
     * Becomes true only after a resolution launch returned normally. Nothing in this class resets
     * it.
     */
    var resolutionStarted = false

    /**
     * Failure listener for a location settings check. Only a ResolvableApiException is acted on;
     * any other exception is ignored.
     */
    inner class GpsResolutionFailureListener(
        private val resultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        private val activity: Activity
    ) : OnFailureListener {

        override fun onFailure(exception: Exception) {
            // In case location services is off, resolve the issue using GmsCore services
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                    resultLauncher.launch(intentSenderRequest, null)
                    // Set after the launch call, so it stays false if that call throws.
                    resolutionStarted = true
                    permissionsTracker.tracker.trackView(
                        "/proximity/delivery/permissions/modal_dialog_gps",
                        null,
                        hashMapOf("screen" to activity::class.java.simpleName)
                    )
                } catch (sendIntentException: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    companion object
}
