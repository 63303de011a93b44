/*
 * Gson model for the accessibility descriptions of the unselected and selected states, read from
 * snake_case keys; either may be null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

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
