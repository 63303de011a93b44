/*
 * Gson-mapped model of the account-type block. Icon and title are non-null, while icon type,
 * subtitle and both secondary icon fields may be null. AccountTypeSection reads each field to
 * decide how the icons render.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountTypeSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AccountType(
    @SerializedName("icon") val icon: String,
    @SerializedName("icon_type") val iconType: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("secondary_icon") val secondaryIcon: String?,
    @SerializedName("secondary_icon_type") val secondaryIconType: String?,
)
