/*
 * Gson model for one account entry: id, title, two subtitle lines, thumbnail, icon, navigation, a
 * contingency flag and a badge. Every field is nullable, so a missing key leaves that field null
 * and does not fail the parse.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.IconResponse

@Keep
@Model
internal data class AccountResponse(
  @SerializedName("id")
  val id: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("first_subtitle")
  val firstSubtitle: String?,
  @SerializedName("second_subtitle")
  val secondSubtitle: String?,
  @SerializedName("thumbnail")
  val thumbnailResponse: ThumbnailResponse?,
  @SerializedName("icon")
  val iconResponse: IconResponse?,
  @SerializedName("navigation")
  val navigationResponse: NavigationResponse?,
  @SerializedName("has_contingency")
  val hasContingency: Boolean?,
  @SerializedName("badge")
  val badge: String?,
)
