/*
 * Carries a navigation menu's items and event data, acting as both the section's home content and
 * its tracking payload.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
internal data class NavigationMenuResponse(
    val items: List<NavigationMenuComponent>?,
    val eventData: Map<String, Any>?
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
    }

    /**
     * toMutableMap builds a new map, so callers editing it leave eventData untouched; null stays
     * null.
     */
    override fun getData(): Map<String, Any>? = eventData?.toMutableMap()

    /**
     * Reports no experiments, returning a fresh empty map on each call.
     */
    override fun getExperiments(): Map<String, Any> = HashMap()

    override fun getTracks(): List<TrackType2>? = null
}
