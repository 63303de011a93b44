/*
 * Holds the JSON-mapped data for one account row: a required main icon and title, an optional
 * subtitle, an optional secondary icon, and the type strings that decide how each icon is loaded.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_type_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class AccountType (
    @SerializedName("icon") val icon: String,
    @SerializedName("icon_type") val iconType: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("secondary_icon") val secondaryIcon: String?,
    @SerializedName("secondary_icon_type") val secondaryIconType: String?
)
