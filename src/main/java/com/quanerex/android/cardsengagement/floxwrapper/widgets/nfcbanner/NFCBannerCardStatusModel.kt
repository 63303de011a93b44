/*
 * Carries three nullable card-status flags read from snake_case JSON keys. Its toString is written
 * by hand but keeps the format a data class would generate.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class NFCBannerCardStatusModel(
    @SerializedName("has_nfc_card") val hasNfcCard: Boolean?,
    @SerializedName("has_active_nfc_card") val hasActiveNfcCard: Boolean?,
    @SerializedName("has_pin") val hasPin: Boolean?
) : Serializable {
    override fun toString(): String {
        return "NFCBannerCardStatusModel(hasNfcCard=$hasNfcCard, hasActiveNfcCard=$hasActiveNfcCard, hasPin=$hasPin)"
    }
}
