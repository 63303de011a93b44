package com.quanerex.android.matt.core.utils

import android.content.Intent

/**
 * The kind of entry an intent is, for the attribution track: a notification (it carries the
 * news_id extra), a deeplink (it carries a data URI) or a direct open.
 */
object EventTypeUtils {

    // GUESS: no caller reads the values; named like InboundTrafficTracker's inbound tracks.
    private const val NOTIFICATION = "notification"
    private const val DEEPLINK = "deeplink"
    private const val DIRECT = "direct"

    fun getEventType(intent: Intent): String = when {
        intent.getStringExtra("news_id") != null -> NOTIFICATION
        intent.data != null -> DEEPLINK
        else -> DIRECT
    }
}
