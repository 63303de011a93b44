/*
 * Holds the header banner's display fields and click actions, and serves its eventData as the
 * tracking payload, with no tracks and an empty experiments map.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import java.util.HashMap

@Model
data class HeaderBannerResponse(
    val accessibilityText: String?,
    val backgroundColor: String?,
    val image: String?,
    val actions: List<Action>?,
    val eventData: Map<String, @JvmSuppressWildcards Any>?
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
    }

    /**
     * toMutableMap builds a new map, so callers can change the result without touching eventData;
     * a null eventData yields null.
     */
    override fun getData(): Map<String, @JvmSuppressWildcards Any>? = eventData?.toMutableMap()
    override fun getTracks(): List<TrackType2?>? = null
    /**
     * A fresh empty map is returned, never null.
     */
    override fun getExperiments(): Map<String, @JvmSuppressWildcards Any>? = HashMap()
}
