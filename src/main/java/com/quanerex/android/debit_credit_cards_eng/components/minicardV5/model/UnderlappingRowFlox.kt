/*
 * Describes one row parsed from JSON, with keys such as background_color and component_id mapped
 * by @SerializedName. It is Serializable so rows can be passed as Java objects.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only title and chevron are non-null; image, link, colour, event and id may all be null.
 */
@Model
data class UnderlappingRowFlox(
    val title: TextModel,
    val chevron: Boolean,
    val image: String?,
    val link: String?,
    @SerializedName("accessibility_text") val accessibilityText : String?,
    @SerializedName("background_color") val backgroundColor: String?,
    val event: FloxEvent<Any>?,
    @SerializedName("component_id") val componentId: String?
) : Serializable
