/*
 * Home content payload that holds sub-account items and their tracking data. It exposes the event
 * data, an empty experiments map, and two tracks built from one fixed path.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack
import com.quanerex.android.wallet.home.api.tracking.TrackType
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class SubaccountsResponse(
    val items: List<SubaccountItemResponse>?,
    val eventData: Map<String, Any>? = HashMap(),
    var hidden: Boolean = false
) : HomeContent, TrackingPayload {

    companion object {
        private const val PATH = "/wallet/home/show/subaccounts"
        private const val SHOW_EVENT = "show"
        const val VERSION = 1
    }

    /**
     * Falls back to an empty map when eventData was explicitly set to null, so this property never
     * returns null.
     */
    override val data: Map<String, Any>
        get() = eventData ?: HashMap()

    override val experiments: Map<String, String>
        get() = hashMapOf()

    /**
     * Builds a new list on each read: first a Melidata track for PATH with type "event", then an
     * analytics track pairing the upper-cased category with the upper-cased show event.
     */
    override val tracks: List<TrackType>
        get() = arrayListOf<TrackType>().apply {
            add(MelidataTrack(PATH, "event"))
            add(
                AnalyticsTrack(
                    analyticsCategory,
                    SHOW_EVENT.uppercase(Locale.getDefault())
                )
            )
        }

    /**
     * Appends a slash and upper-cases the result with the default locale, which gives
     * /WALLET/HOME/SHOW/SUBACCOUNTS/ in an English locale.
     */
    private val analyticsCategory: String
        get() {
            return "$PATH/".uppercase(
                Locale.getDefault()
            )
        }
}
