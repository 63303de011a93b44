/*
 * Wraps an NFC wallet push payload and keeps its "data" string for the wallet handler to decode.
 * Every callback only logs, and the notification is never displayed: it is silent and shouldNotify
 * always returns false.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.notifications.types.AbstractNotification

@SuppressLint("ParcelCreator")
@Keep
class NfcPushNotification(payload: Bundle) : AbstractNotification(payload) {

    companion object {
        const val TAG = "Push abstract Notification"
        const val NFC_NOTIFICATION = "nfc_wallet"
    }

    init {
        Log.debug(TAG)
    }

    /**
     * Read once, at construction. It is null when the payload has no "data" key, and the handler
     * then stops before decoding.
     */
    val data = payload.getString("data")

    override fun onNotificationOpen(context: Context) {
        Log.debug(TAG)
    }

    override fun shouldNotify(context: Context): Boolean {
        Log.debug(TAG)
        // The push exists only to carry data, so it is never shown to the user.
        return false
    }

    override fun isSilent(): Boolean = true
}
