/*
 * Holds a multicontent section payload, a nullable item list plus event data, and serves it as
 * home content and as a tracking payload. getData and getTracks are what the tracking side reads.
 * Each call to getTracks builds a fresh list with one Melidata track and one analytics track.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class MulticontentResponse(
    val items: List<MulticontentItemResponse>?,
    val eventData: Map<String, Any>? = HashMap()
) : HomeContent, TrackingPayload {

    /**
     * Uppercased with the device's default locale, so the text depends on it; a Turkish locale,
     * for example, maps "i" to a dotted capital.
     */
    private val analyticsCategory: String
        get() = "/wallet/home/show/multicontent/".uppercase(Locale.getDefault())

    override fun getData(): Map<String, Any> {
        // The property is nullable even though it defaults to an empty map, so a missing value
        // also falls back to an empty map here.
        return eventData ?: HashMap()
    }

    override fun getExperiments(): Map<Any, Any> {
        return HashMap()
    }

    override fun getTracks(): List<TrackType2> {
        val tracks = ArrayList<TrackType2>()
        tracks.add(MelidataTrack2(PATH, "event"))
        tracks.add(
            AnalyticsTrack2(
                analyticsCategory,
                SHOW_EVENT.uppercase(Locale.getDefault())
            )
        )
        return tracks
    }

    companion object {
        private const val PATH = "/wallet/home/show/multicontent"
        private const val SHOW_EVENT = "show"
        const val VERSION = 1
    }
}
