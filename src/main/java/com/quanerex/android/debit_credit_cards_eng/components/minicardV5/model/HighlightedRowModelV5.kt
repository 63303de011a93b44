/*
 * Holds a highlighted row's title, link, colour, event and optional image. image_properties nests
 * HighlightedRowImgProps to size that image.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Unlike the column model, title is required here and chevron is a plain flag rather than a
 * ChevronModel.
 */
@Model
data class HighlightedRowModelV5(
    val title: TextModel,
    val chevron: Boolean,
    val link: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val event: FloxEvent<Any>?,
    val image: String?,
    @SerializedName("image_properties")
    val imageProperties: HighlightedRowImgProps?
) : Serializable
