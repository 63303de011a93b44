package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
class DebinV2AliasAccountResponse(
    @SerializedName("icon_bank") val iconBank: String,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("soft_description") val softDescription: String?,
    @SerializedName("input_max_length") val inputMaxLength: Int,
    @SerializedName("text_field_content_description_key") val textFieldContentDescriptionKey: String?,
    @SerializedName("bank_content_description_key") val bankContentDescriptionKey: String?
)
