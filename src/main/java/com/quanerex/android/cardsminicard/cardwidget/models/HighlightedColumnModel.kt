/*
 * Holds the content and styling of one highlighted column. Gson reads snake_case JSON keys into
 * these properties through the SerializedName annotations, and Serializable lets an instance
 * travel through Java serialization.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * chevron is the only non-null property here. backgroundImageScale and roleDescription default to
 * null, so Kotlin callers may omit them. experitationDate is read from the expiration_date key.
 */
@Model
data class HighlightedColumnModel(
    val title: TextModel?,
    @SerializedName("width_size") val widthSize: String?,
    val height: Int?,
    val chevron: ChevronModel,
    @SerializedName("badge") val badgeIcon: BadgeIconModel?,
    val link: String?,
    @SerializedName("payment_image") val paymentImage: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("component_id") val componentId: String?,
    @SerializedName("event_data") val eventData: Map<Any, Any>?,
    @SerializedName("status") val status: MiniCardStatus?,
    @SerializedName("expiration_date") val experitationDate: MinicardPayDate?,
    @SerializedName("background_image_scale") val backgroundImageScale: String? = null,
    @SerializedName("role_description") val roleDescription: String? = null
) : Serializable
