/*
 * Wraps a silent command push whose payload bundle carries the user, command, data and card id
 * strings, each read once at construction. Any missing key gives null. It never asks to show a
 * notification and only logs when opened.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.notifications.types.AbstractNotification

@SuppressLint("ParcelCreator")
@Keep
class NfcCommandPushNotification(
    payload: Bundle
) : AbstractNotification(payload) {

    init {
        Log.debug(TAG)
    }

    /**
     * These initializers run after the init block above, so the payload fields are not yet set
     * when that block logs.
     */
    val user: String? = payload.getString("user_id")
    val command: String? = payload.getString("command")
    val data: String? = payload.getString("data")
    val cardId: String? = payload.getString("card_id")

    override fun onNotificationOpen(context: Context) {
        Log.debug(TAG)
    }

    override fun shouldNotify(context: Context): Boolean {
        Log.debug(TAG)
        return false
    }

    override fun isSilent(): Boolean {
        return true
    }

    companion object {
        const val TAG = "Push abstract Notification"
        const val NFC_COMMAND_NOTIFICATION = "nfc_command"
    }
}
