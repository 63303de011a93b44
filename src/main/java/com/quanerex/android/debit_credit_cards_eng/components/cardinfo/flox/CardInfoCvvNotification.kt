/*
 * Wraps a push payload as a silent notification that exposes its user_id and command strings;
 * opening it does nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.quanerex.android.notifications.types.AbstractNotification

@SuppressLint("ParcelCreator")
class CardInfoCvvNotification(
    payload: Bundle
) : AbstractNotification(payload) {
    /**
     * Bundle.getString yields null when the key is absent.
     */
    val user = payload.getString("user_id")

    val command = payload.getString("command")

    public override fun onNotificationOpen(context: Context) {
        // Nothing to do here.
    }

    override fun isSilent(): Boolean {
        return true
    }
}
