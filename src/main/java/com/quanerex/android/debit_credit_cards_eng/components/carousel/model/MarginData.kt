/*
 * Carries optional top and bottom margins as strings, read from the JSON keys top and bottom.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Values are kept as raw strings, and either one may be null.
 */
@Model
data class MarginData(
    @SerializedName("top") val top: String?,
    @SerializedName("bottom") val bottom: String?
) : Serializable
