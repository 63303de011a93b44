/*
 * Holds the items of a home ad carousel and reports one event track on the plain path and one
 * analytics track on an uppercased category, along with its event data and experiments.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Keep
@Model
data class AdCarouselResponse(
    val items: List<AdCarouselItem>?,
    var eventData: Map<String, Any>? = HashMap(),
    private val experiments: Map<String, Any>? = HashMap()
) : HomeContent, TrackingPayload {

    /**
     * eventData is a var that may be set to null, so a new empty map is returned in that case.
     */
    override fun getData(): Map<String, Any> = eventData ?: HashMap()

    override fun getExperiments(): Map<String, Any> = experiments ?: HashMap()

    override fun getTracks(): List<TrackType2> {
        val tracks: MutableList<TrackType2> = ArrayList()
        tracks.add(MelidataTrack2(PATH, "event"))
        // Worked example: the category is "/WALLET/HOME/SHOW/ADS_CROSS_SELLING/" and the action is
        // "SHOW".
        tracks.add(AnalyticsTrack2(analyticsCategory, SHOW_EVENT.uppercase(Locale.getDefault())))
        return tracks
    }

    /**
     * Unlike the event track path, the category adds a trailing slash to PATH before it is
     * uppercased.
     */
    private val analyticsCategory: String
        get() = (PATH + "/").uppercase(Locale.getDefault())

    companion object {
        const val VERSION = 1
        private const val PATH = "/wallet/home/show/ads_cross_selling"
        private const val SHOW_EVENT = "show"
    }
}
