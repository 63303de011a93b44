/*
 * Gson-mapped model of a reason shown on the review screen: an icon URL, a required title, and
 * optional edit-button text, subtitle and options that ReasonPxSection offers as alternatives.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem

@Keep
@Model
data class Reason(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("edit_button") val editButton: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("options") val options: List<AccountItem.Option>?,
)
