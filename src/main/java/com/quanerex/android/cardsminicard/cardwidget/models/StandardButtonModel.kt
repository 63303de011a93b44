/*
 * Describes a button's texts, a required icon and link, and optional pulse, event data, badge,
 * chevron, modal link, orientation and accessibility strings. The SerializedName keys map
 * snake_case JSON names such as top_text to the camelCase properties.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only chevron and roleDescription have defaults, so Kotlin callers can omit just those two.
 */
@Model
data class StandardButtonModel(
    @SerializedName("top_text") val topText: TextModel?,
    @SerializedName("bottom_text") val bottomText: TextModel?,
    @SerializedName("single_text") val singleText: TextModel?,
    val icon: String,
    val link: String,
    val pulse: Boolean?,
    @SerializedName("event_data") val eventData: Map<Any, Any>?,
    @SerializedName("component_id") val componentId: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("animation_icon") val animationIcon: String?,
    @SerializedName("badge") val badge: BadgeModel?,
    @SerializedName("modal_link") val modalLink: String?,
    @SerializedName("orientation") val orientation: String?,
    @SerializedName("chevron") val chevron: ButtonChevronModel? = null,
    @SerializedName("role_description") val roleDescription: String? = null,
)
