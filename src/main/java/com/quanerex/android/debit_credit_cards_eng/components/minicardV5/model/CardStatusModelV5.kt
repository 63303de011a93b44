/*
 * Holds three nullable card flags read from snake-case JSON keys. A key missing from the JSON
 * leaves its flag null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardStatusModelV5(
    @SerializedName("has_nfc_card")
    val hasNfcCard: Boolean?,
    @SerializedName("has_active_nfc_card")
    val hasActiveNfcCard: Boolean?,
    @SerializedName("has_pin")
    val hasPin: Boolean?
) : Serializable
