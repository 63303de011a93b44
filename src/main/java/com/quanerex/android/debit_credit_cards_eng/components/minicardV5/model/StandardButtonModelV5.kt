/*
 * Holds one button's data as parsed from JSON. @SerializedName maps snake_case keys such as
 * top_text onto the camelCase properties, and Serializable lets instances be written as Java
 * objects.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only icon and link are declared non-null; each text, the accessibility text, the animation icon
 * and the event may be absent.
 */
@Model
data class StandardButtonModelV5(
    @SerializedName("top_text") val topText: TextModel?,
    @SerializedName("bottom_text") val bottomText: TextModel?,
    @SerializedName("single_text") val singleText: TextModel?,
    val icon: String,
    val link: String,
    @SerializedName("accessibility_text") val accessibilityText : String?,
    @SerializedName("animation_icon") val animationIcon: String?,
    val event: FloxEvent<Any>?
) : Serializable
