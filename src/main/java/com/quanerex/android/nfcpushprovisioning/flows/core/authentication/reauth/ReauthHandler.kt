/*
 * Handles the result of the reauthentication screen. Only results that carry its own request code
 * are handled. It logs a success or error event, adding the wallet name when one is given, and
 * then reports the outcome to the listener. On success, the result object is read from the intent
 * extras and passed on. Any other result code is reported as a cancellation.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth

import android.app.Activity
import android.content.Intent
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed.ReauthContract
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed.ReauthListener
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.tracker.DefaultReauthTracker
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.tracker.ReauthTracker
import com.quanerex.android.nfcpushprovisioning.flows.tracker.EventTracker
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.ReauthResult

class ReauthHandler(
    private val listener: ReauthListener,
    private val reauthValidator: ReauthLauncher = ReauthLauncher(),
    private val tracker: ReauthTracker = DefaultReauthTracker()
) : ReauthContract {

    /**
     * Must be forwarded from the host's onActivityResult. walletName only changes the event
     * attributes, never which callback runs.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        walletName: String?
    ) {
        // Results with any other request code are ignored, with no event and no callback.
        if (requestCode == RESULT_REAUTH) {
            if (resultCode == Activity.RESULT_OK) {
                if (walletName != null) {
                    EventTracker.trackEvent(
                        REAUTH_INTEGRATION_SUCCESSFULLY,
                        mapOf(WALLET_NAME_KEY to walletName)
                    )
                } else {
                    EventTracker.trackEvent(
                        REAUTH_INTEGRATION_SUCCESSFULLY, null
                    )
                }

                // If RESULT_OK arrives with a null intent, the success event is still logged but
                // neither listener callback fires.
                data?.let { intent ->
                    val reauthResult: ReauthResult = intent.getSerializableExtra(REAUTH_RESULT_KEY) as ReauthResult
                    listener.onResult(reauthResult)
                }
            } else {
                if (walletName != null) {
                    EventTracker.trackEvent(
                        REAUTH_INTEGRATION_ERROR,
                        mapOf(WALLET_NAME_KEY to walletName)
                    )
                } else {
                    EventTracker.trackEvent(
                        REAUTH_INTEGRATION_ERROR, null
                    )
                }

                // Every non-OK code ends here, including RESULT_CANCELED.
                listener.onCancelled()
            }
        }
    }

    companion object {
        // Request code used when launching the reauthentication screen
        private const val RESULT_REAUTH = 3
        private const val REAUTH_RESULT_KEY = "reauth_result"
        private const val REAUTH_INTEGRATION_SUCCESSFULLY = "/cards/nfc/3rd_party/reauth_integration/successfully"
        private const val REAUTH_INTEGRATION_ERROR = "/cards/nfc/3rd_party/reauth_integration/error"
        private const val WALLET_NAME_KEY = "wallet_name"
    }
}
