/*
 * Reports unfreeze failures by logging a screen view with the error code and message attached as
 * extra data.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.tracking

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal object Tap2PauseTracker {

    @JvmStatic
    fun trackUnfreezeError(
        errorCode: String,
        errorMessage: String
    ) {
        val extraData = mapOf(
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
        // The screen path is fixed, and only the extra data changes from call to call.
        NfcTracker.trackScreen(
            "/cards/wrapper/nfc/configuration/unfreeze/error",
            extraData
        )
    }
}
