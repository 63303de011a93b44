package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2Account(
    val id: String?,
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("bank_name") val bankName: String?,
    var description: String?,
    @SerializedName("soft_description") var softDescription: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    val deeplink: String?,
    val status: AccountStatus?,
    val bottomSheet: AccountBottomSheet?,
    @SerializedName("content_description") var contentDescription: String?
)
