/*
 * Describes a retry fallback as an icon, a text and a button, each nullable. SerializedName binds
 * these short property names to the retry_icon, retry_text and retry_button JSON keys, so changing
 * those strings changes which keys are read.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class FallbackData(
    @SerializedName("retry_icon") val icon: String?,
    @SerializedName("retry_text") val text: TextModel?,
    @SerializedName("retry_button") val button: ButtonBrickData?
): Serializable
