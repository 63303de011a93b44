/*
 * Carries the pendings section of the home screen (header, items and sheet) and serves as its own
 * tracking payload. getData and getExperiments return the stored map, or a new empty map when it
 * is null, and getTracks builds a fresh list of two show tracks from the fixed path on every call.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class PendingsSectionResponse(
    val header: PendingsHeaderResponse?,
    val items: List<PendingsItemResponse>?,
    val sheet: SheetResponse?,
    var eventData: Map<String, Any>?,
    private val experiments: Map<String, Any>?
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1

        private const val PATH = "/wallet/home/show/pendings"

        private const val SHOW_EVENT = "show"
    }

    /**
     * Computed on each read as the path plus a trailing slash, upper-cased with the default
     * locale, for example /WALLET/HOME/SHOW/PENDINGS/ under an English locale.
     */
    private val analyticsCategory get() = "$PATH/".uppercase(Locale.getDefault())

    override fun getData(): Map<String, Any> = eventData ?: HashMap()

    override fun getExperiments(): Map<String, Any> = experiments ?: HashMap()

    override fun getTracks(): List<TrackType2> =
        mutableListOf<TrackType2>().apply {
            add(MelidataTrack2(PATH, "event"))
            add(AnalyticsTrack2(analyticsCategory, SHOW_EVENT.uppercase(Locale.getDefault())))
        }
}
