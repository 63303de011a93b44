/*
 * Sends a tracking event to the path with the optional suffix appended, adds data only when it is
 * non-null, and tags it with the cards-engagement-android application context.
 */
package com.quanerex.android.cardsengagement.core.tracker

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker

internal abstract class PathTrackEvent(val path: String, val suffix: String?, val data: Map<String, Any>?) {
    fun send(context: Context) {
        val trackPath: String = path + (suffix ?: "")
        MeliDataTracker.trackEvent(trackPath).apply {
            data?.let { withData(data) }
        }.withApplicationContext("cards-engagement-android").send()
    }

    companion object
}
