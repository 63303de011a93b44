/*
 * Reports that a payment needed authentication. It copies the session tracking data, adds the auth
 * type, and sends the result to NfcTracker under a fixed event path.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker

import com.quanerex.android.nfcpayments.core.model.AuthType
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils

internal class AuthRequiredTracker : PaymentTracker {
    fun trackAuthRequired(authType: AuthType) {
        val data = TrackTimeUtils.getTrackData(TrackTimeUtils.Session).toMutableMap().apply {
            // The enum constant name is lowercased, so a constant named PIN would be sent as pin.
            val authTypeName = authType.name.lowercase()
            put("type", authTypeName)
        }
        NfcTracker.track(
            event = TRACK_PATH_AUTH_REQUIRED,
            data = data
        )
    }

    companion object {
        private const val TRACK_PATH_AUTH_REQUIRED =
            "/cards/nfc/authentication_required_handler/authentication_required"
    }
}
