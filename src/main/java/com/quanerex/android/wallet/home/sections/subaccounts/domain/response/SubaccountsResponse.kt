/*
 * Represents the subaccounts section of the wallet home as home content and supplies its tracking
 * payload. The payload is the event data, an empty experiments map, and two tracks derived from
 * one fixed path.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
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
     * A null eventData gives a new empty map, so callers never receive null.
     */
    override fun getData(): Map<String, Any> = eventData ?: HashMap()

    override fun getExperiments(): Map<String, String> = hashMapOf()

    /**
     * Builds a new list on each call, with the Melidata track first and then the analytics track,
     * for example category "/WALLET/HOME/SHOW/SUBACCOUNTS/" with action "SHOW".
     */
    override fun getTracks(): List<TrackType2> = arrayListOf<TrackType2>().apply {
            add(MelidataTrack2(PATH, "event"))
            add(
                AnalyticsTrack2(
                    analyticsCategory,
                    SHOW_EVENT.uppercase(Locale.getDefault())
                )
            )
        }

    /**
     * Recomputed on every access by appending a slash to the path and uppercasing it in the
     * default locale.
     */
    private val analyticsCategory: String
        get() {
            return "$PATH/".uppercase(
                Locale.getDefault()
            )
        }
}
