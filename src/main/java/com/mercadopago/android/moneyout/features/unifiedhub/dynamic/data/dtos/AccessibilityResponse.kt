/*
 * Gson model for accessibility descriptions spoken for an element's selected and unselected
 * states; either is null when its JSON key is absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AccessibilityResponse(
    @SerializedName("unselected_description")
    val unselectedDescription: String?,
    @SerializedName("selected_description")
    val selectedDescription: String?
)
