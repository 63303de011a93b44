/*
 * Holds the reason block read from JSON, with each key mapped through SerializedName. Icon and
 * title are required, while the edit button, subtitle and options may be absent.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reason_px_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_section.AccountItem

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson reads by reflection.
 */
@Keep
@Model
internal data class Reason(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("edit_button") val editButton: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("options") val options: List<AccountItem.Option>?,
)
