package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DebinV2SearchAccountResponse(
    val status: String,
    @SerializedName("account_number") val accountId: String?,
    @SerializedName("error_helper_key") val errorMessageKey: String?,
    @SerializedName("account") val accountData: DebinV2AccountData?,
    val calculatorRedirect: String?,
    @SerializedName("bottom_sheet_content_description_key") val bottomSheetContentDescriptionKey: String?
)
