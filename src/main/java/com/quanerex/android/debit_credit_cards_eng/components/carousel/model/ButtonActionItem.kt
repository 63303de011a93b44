/*
 * Keeps only the show flag and accessibility text of a button, as CarouselBrickViewBuilder copies
 * them for each carousel item.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonActionItem(
    @SerializedName("show") var show: Boolean,
    @SerializedName("accessibility_text") var accessibilityText: String? = null
) : Serializable
