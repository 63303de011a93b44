/*
 * Holds one highlighted row of a minicard: required title text, a chevron flag, and an optional
 * link, Flox event, background color, accessibility text and image.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Here chevron is a plain Boolean, while the column model uses a ChevronModel.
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
