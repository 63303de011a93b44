/*
 * Carries the home activities section payload and its tracking; event data passes through as
 * tracking data, and each getTracks call builds a Melidata track and an analytics track from the
 * same path.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class ActivitiesResponse(
    val activitiesContainer: ActivitiesContainerResponse?,
    val ftu: FTUDto?,
    val eventData: Map<String, Any>?
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
        private const val PATH = "/wallet_home/show/activities"
        private const val SHOW_EVENT = "show"
    }

    /**
     * A null eventData falls back to a new empty map, so this never actually returns null.
     */
    override fun getData(): Map<String, Any>? = eventData ?: hashMapOf()

    override fun getExperiments(): Map<String, Any> = hashMapOf()

    /**
     * A new list is built on every call, always with the Melidata track first and the analytics
     * track second.
     */
    override fun getTracks(): List<TrackType2>? = arrayListOf<TrackType2>().apply {
            add(MelidataTrack2(PATH, "event"))
            add(
                AnalyticsTrack2(
                    getAnalyticsCategory(),
                    SHOW_EVENT.uppercase(Locale.getDefault())
                )
            )
        }

    /**
     * Appends a slash and uppercases, so the category becomes "/WALLET_HOME/SHOW/ACTIVITIES/".
     */
    private fun getAnalyticsCategory() = "$PATH/".uppercase(Locale.getDefault())
}
