package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OpenFinanceReviewAndConfirmUserSection(
    @SerializedName("short_name") val shortName: String,
    val name: String,
    val identification: String
)
