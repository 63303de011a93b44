/*
 * Describes the header account section as nullable fields, any of which may be absent. As
 * HomeContent it is what the mapper returns, and as TrackingPayload it supplies eventData as
 * tracking data with no tracks and no experiments.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.Action
import com.quanerex.android.wallet.home.sections.commons.domain.ButtonStyle
import com.quanerex.android.wallet.home.sections.commons.domain.Text

@Model
data class HeaderAccountResponse(

    val backgroundColor: String?,
    val buttonStyle: ButtonStyle?,
    val accessibilityText : String?,
    val icon: String?,
    val secondaryIcon: String?,
    val title: Text?,
    val subtitle: Text?,
    val actions: List<Action>?,
    val eventData: Map<String, Any>?

) : HomeContent, TrackingPayload {
    override fun getTracks(): List<TrackType2>? = null
    /**
     * Copies eventData into a new mutable map on each call, or gives null when eventData is null.
     */
    override fun getData(): MutableMap<String, Any>? = eventData?.toMutableMap()
    override fun getExperiments(): Map<String, Any> = hashMapOf()

    companion object {
        const val VERSION = 1
    }
}
