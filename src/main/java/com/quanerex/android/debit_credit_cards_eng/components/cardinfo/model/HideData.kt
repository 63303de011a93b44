/*
 * Groups a shown and a hidden Hidden variant with a background color and a position string, each
 * nullable, so the JSON may omit any of them.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HideData(
    @SerializedName("shown") val shown: Hidden?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("hidden") val hidden: Hidden?,
    @SerializedName("position") val position: String?
): Serializable
