/*
 * Listens for the outcome of a push-token update and reports each outcome as a tracking event.
 * Every callback sends its event under /cards/nfc/core/push_token/update/ followed by a type
 * suffix, with the text in a "message" entry. Only a successful completion also records the update
 * date, through the manager held by the callback object.
 */
package com.quanerex.android.nfcpayments.core.core

import android.os.Bundle
import com.welrotec.mfs.mwsdk.provisioning.listener.e
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

class PushTokenUpdateListener(
    private val callBack: NfcUpdateTokenCallback,
) : e {
    /**
     * Server messages are only tracked, with their b() text; no date is saved.
     */
    override fun b(
        s: String,
        provisioningServiceMessage: com.welrotec.mfs.mwsdk.provisioning.model.b
    ) {
        trackPushTokenUpdateEvent(
            "onServerMessage while updating push token: ${provisioningServiceMessage.b()}",
            "on_server_message"
        )
    }

    override fun c(bundle: Bundle) {
        trackPushTokenUpdateEvent("onUnsupportedPushContent() while updating push token", "on_unsupported_push_content")
    }

    /**
     * Errors are tracked with their e() text and leave the stored date unchanged.
     */
    override fun d(provisioningServiceError: com.welrotec.mfs.mwsdk.provisioning.model.a) {
        trackPushTokenUpdateEvent("Error while updating push token: ${provisioningServiceError.e()}", "on_error")
    }

    /**
     * The event is tracked before the date is saved, so it is still sent if saving fails and only
     * logs.
     */
    override fun onComplete() {
        trackPushTokenUpdateEvent("Push token updated successfully", "on_complete")
        callBack.nfcUpdateTokenManager.saveUpdateTokenDate()
    }

    /**
     * For example, type "on_error" gives the path /cards/nfc/core/push_token/update/on_error, with
     * the message in the "message" key.
     */
    private fun trackPushTokenUpdateEvent(message: String, type: String) {
        NfcTracker.trackEvent(
            "/cards/nfc/core/push_token/update/$type",
            mapOf("message" to message)
        )
    }
}
