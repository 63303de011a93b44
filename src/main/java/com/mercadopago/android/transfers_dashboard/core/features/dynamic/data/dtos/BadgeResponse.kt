/*
 * Gson model for a badge, holding a text and an icon string, both nullable and read from the text
 * and icon keys.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class BadgeResponse(
  @SerializedName("text")
  val text: String?,
  @SerializedName("icon")
  val icon: String?
)
