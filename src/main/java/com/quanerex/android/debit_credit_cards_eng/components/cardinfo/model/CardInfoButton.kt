/*
 * Holds a card-info button read from JSON: a required label plus a nullable background color,
 * event and accessibility text. Gson binds the keys background_color and accessibility_text to the
 * camelCase properties.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CardInfoButton(
    val label: TextModel,
    @SerializedName("background_color") val backgroundColor: String?,
    val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") val accessibilityText: String?
) : Serializable
