/*
 * Holds one tab's decoded response: title, spacing, server-driven components, two animation
 * models, a highlight, badge items and event data, with three fields read from the snake_case keys
 * named in their annotations.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable or has a default, so a missing key leaves null; eventData instead starts
 * as an empty map.
 */
@Model
internal data class BankingTabAndesResponse(
    val id: String? = null,
    val title: String? = null,
    val spacing: String? = null,
    val animations: BankingAnimationsResponseModel? = null,
    val items: List<BankingSDUIComponentResponse>? = null,
    @SerializedName("animations_v2") val newAnimations: BankingNewAnimationsResponseModel? = null,
    val eventData: Map<String, Any> = mapOf(),
    val highlight: TabHighlightAndesResponse? = null,
    @SerializedName("badge_items") val badgeItems: List<BadgeItemAndesResponse>? = null,
    @SerializedName("title_size") val titleSize: String? = null
)
