/*
 * Describes one action where only id is required, and every other field may be null.
 */
package com.quanerex.android.discounts.payers.home.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.FeatureFormatResponse
import com.quanerex.android.discounts.payers.commons.domain.Tracking

/**
 * eventData values are typed Any, so readers must cast each entry.
 */
@Model
data class ActionResponse(
    val id: String,
    val label: String?,
    val icon:String?,
    val link: String?,
    val actionContent: ActionContentResponse?,
    val featureFormatResponse: FeatureFormatResponse?,
    val eventData: Map<String, Any>?,
    val type: String?,
    val removeFromStack: Boolean?,
    val tracking: Tracking?
)
