/*
 * Reports an acquisition error as a view track on the error path, tagged with a lowercased screen
 * name.
 */
package com.quanerex.android.acquisition.commons.util

import android.content.Context

object ErrorTracker {
    fun trackError(
        context: Context,
        screen: String? = null
    ) {
        // Without a screen, the context's class name is used, so "CardActivity" is sent as
        // "cardactivity".
        val screenName = screen ?: context::class.java.simpleName

        sendViewTrack(
            context,
            "/cards/acquisition/error",
            mapOf(
                "screen" to screenName.lowercase()
            )
        )
    }
}
