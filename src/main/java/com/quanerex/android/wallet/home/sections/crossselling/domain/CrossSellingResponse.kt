/*
 * Holds the server payload for the cross-selling home section: colors, icons, a title, the actions
 * to run on tap and an analytics map. It exposes that map as tracking data, with no tracks and an
 * empty experiments map.
 */
package com.quanerex.android.wallet.home.sections.crossselling.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import com.quanerex.android.wallet.home.sections.commons.domain.Text

@Model
data class CrossSellingResponse(
    val backgroundColor: String?,
    val buttonStyle: ButtonStyle?,
    val icon: String?,
    val secondaryIcon: String?,
    val title: Text?,
    val actions: List<Action>?,
    val eventData: Map<String, Any>?
) : HomeContent, TrackingPayload {
    companion object {
        const val VERSION = 1
    }

    /**
     * Returns a new mutable copy of eventData, or null when the payload carries none.
     */
    override fun getData() = eventData?.toMutableMap()
    override fun getTracks(): List<TrackType2>? = null
    override fun getExperiments(): Map<*, *> = hashMapOf<String, String>()
}
