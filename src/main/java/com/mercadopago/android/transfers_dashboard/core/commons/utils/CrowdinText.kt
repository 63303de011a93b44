/*
 * Looks up a message by code in a caller-supplied map, substitutes any placeholder keys found in
 * it and, when tracking is on, sends an event with the code. It returns an empty string if the map
 * or the entry is missing.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils

import com.quanerex.android.melidata.MeliDataTracker

object CrowdinText {
    var trackingEnabled = false

    fun translate(
        messageCode: String?,
        params: Map<String, String>?,
        placeholders: Map<String, String>?
    ): String {
        val crowdinText = params
        return if (crowdinText != null) {
            var message = crowdinText[messageCode]
            if (message != null) {
                // This swap runs before the placeholders, so callers must key that slot as "[0]".
                // For example, "Pay {0}" with {"[0]" -> "5"} gives "Pay 5".
                message = message.replace("{0}", "[0]")
                placeholders?.forEach {
                    message = if (message!!.contains(it.key)) {
                        message!!.replace(it.key, it.value)
                    } else {
                        message
                    }
                }
                if (trackingEnabled) {
                    MeliDataTracker.d(EVENT_KEY).withData(hashMapOf("key" to (messageCode ?: ""))).send()
                }
                return message!!
            }
            ""
        } else {
            ""
        }
    }

    private const val EVENT_KEY = "/transfer/dashboard/text_from_crowdin"
}
