/*
 * Holds three nullable JSON flags about an NFC card, its active state and a PIN; a null flag means
 * the JSON left it out.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardStatusModel(
    @SerializedName("has_nfc_card") val hasNfcCard: Boolean?,
    @SerializedName("has_active_nfc_card") val hasActiveNfcCard: Boolean?,
    @SerializedName("has_pin") val hasPin: Boolean?
) : Serializable
