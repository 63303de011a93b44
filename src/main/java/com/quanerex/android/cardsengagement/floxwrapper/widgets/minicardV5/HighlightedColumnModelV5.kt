/*
 * Holds the data for one highlighted column of a minicard: title text, width and height, chevron,
 * badge, images, colors, status, pay date, and a link or Flox event. Gson's @SerializedName maps
 * the snake_case JSON keys onto the camelCase properties. Implementing Serializable only works at
 * runtime if every nested model is serializable as well.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeIconModel
import com.quanerex.android.cardsminicard.cardwidget.models.ChevronModel
import com.quanerex.android.cardsminicard.cardwidget.models.MiniCardStatus
import com.quanerex.android.cardsminicard.cardwidget.models.MinicardPayDate
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every property except chevron is nullable, so readers must handle missing values. Only
 * backgroundImageScale has a default, so Kotlin callers can leave it out of the constructor.
 */
@Model
data class HighlightedColumnModelV5(
    val title: TextModel?,
    @SerializedName("width_size")
    val widthSize: String?,
    val height: Int?,
    val chevron: ChevronModel,
    @SerializedName("badge")
    val badgeIcon: BadgeIconModel?,
    val link: String?,
    @SerializedName("payment_image")
    val paymentImage: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("component_id")
    val componentId: String?,
    val event: FloxEvent<Any>?,
    @SerializedName("status")
    val status: MiniCardStatus?,
    @SerializedName("expiration_date")
    val experitationDate: MinicardPayDate?,
    @SerializedName("background_image_scale")
    val backgroundImageScale: String? = null
) : Serializable
