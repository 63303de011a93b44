/*
 * Silent notification built from a Bundle that exposes its user_id and command extras as nullable
 * strings; opening it does nothing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.quanerex.android.notifications.types.AbstractNotification

@SuppressLint("ParcelCreator")
class CardInfoCvvNotification(payload: Bundle) : AbstractNotification(payload) {

    val user: String? = payload.getString("user_id")
    /**
     * CardInfoCvvSubscriber checks this value for its refresh marker.
     */
    val command: String? = payload.getString("command")

    override fun isSilent(): Boolean = true

    override fun onNotificationOpen(context: Context) {
        // nothing
    }

}
