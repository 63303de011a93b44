/*
 * Holds the header-avatar section's display data as HomeContent and also acts as its own
 * TrackingPayload, reporting no tracks, an empty experiment map and a copy of its event data.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import com.quanerex.android.wallet.home.sections.commons.domain.Text

@Model
data class HeaderAvatarResponse(
    val avatar: Avatar?,
    val avatars: List<Avatar>?,
    val title: Text?,
    val subtitle: Text?,
    val icon: String?,
    val secondaryIcon: String?,
    val backgroundColor: String?,
    val accessibilityText: String?,
    val actions: List<Action>?,
    val eventData: Map<String, Any>?
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
    }

    /**
     * Returns null rather than an empty list, so this payload carries no tracks.
     */
    override fun getTracks(): List<TrackType2>? = null

    /**
     * A new empty map is built on each call, so no experiments are ever reported.
     */
    override fun getExperiments(): Map<*, *> = HashMap<Any?, Any?>()

    /**
     * A new mutable copy is returned, so a caller that edits the result leaves eventData
     * unchanged. A null eventData gives null.
     */
    override fun getData(): Map<String, Any>? = eventData?.toMutableMap()
}
