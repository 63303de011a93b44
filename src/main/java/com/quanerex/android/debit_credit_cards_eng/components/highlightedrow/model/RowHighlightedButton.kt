/*
 * Highlighted-row button model that pairs a label with an optional Flox event. The role
 * description defaults to null when the button is constructed in Kotlin without one.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RowHighlightedButton(
    val label: TextModel,
    val event: FloxEvent<*>?,
    @SerializedName("role_description") val roleDescription: String? = null
): Serializable
