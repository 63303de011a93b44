/*
 * Describes the home screen's cross-selling carousel section, which also supplies its own tracking
 * data. The short constructor fills event data and experiments with empty maps. getTracks builds
 * an event track on PATH and an analytics track whose category and action are upper-cased with the
 * device's default locale.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class CrossSellingResponse(
    val header: Header?,
    val items: List<CrossSellingItem>?,
    var eventData: Map<String, Any>?,
    private val experiments: Map<String, Any>
) : HomeContent, TrackingPayload {

    /**
     * Returns a new empty map when eventData is null, so callers never receive null even though
     * the field is nullable and reassignable.
     */
    override fun getData(): Map<String, Any> = eventData ?: HashMap()

    override fun getExperiments(): Map<String, Any> = experiments

    constructor(header: Header?, items: List<CrossSellingItem>?) : this(header, items, HashMap(), HashMap())

    private val analyticsCategory: String
        get() = "$PATH/".uppercase(Locale.getDefault())

    override fun getTracks(): List<TrackType2> =
        ArrayList<TrackType2>().apply {
            add(MelidataTrack2(PATH, "event"))
            add(AnalyticsTrack2(analyticsCategory, SHOW_EVENT.uppercase(Locale.getDefault())))
        }

    companion object {
        private const val PATH = "/wallet/home/show/cross_selling"
        private const val SHOW_EVENT = "show"
        const val VERSION = 1
    }
}
