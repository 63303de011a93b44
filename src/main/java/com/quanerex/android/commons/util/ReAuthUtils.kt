/*
 * Starts the native re-authentication flow for an operation and sends a tracking event; the two
 * calls share no state and need no order.
 */
package com.quanerex.android.commons.util

import android.app.Activity
import android.content.Context
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation

/**
 * Helper class for launching and tracking the re-authentication sec flow.
 */
object ReAuthUtils {

    fun callReAuth(activity: Activity, operationId: String, requestCode: Int) {
        // The config carries only the operation id, with no other builder options set.
        val reauthConfig = OperationInformation.Builder(operationId)
            .operationInformation
        val reauthLauncher = ReauthLauncher()

        // A fresh launcher is made on each call, and requestCode is passed through unchanged.
        reauthLauncher.startReauthFromActivity(
            activity,
            reauthConfig,
            requestCode
        )
    }

    fun trackReAuth(context: Context, track: TrackModel) {
        // Only the track's melidata path and params are sent.
        sendEventTrack(
            context,
            track.melidata.path,
            track.melidata.params
        )
    }
}
