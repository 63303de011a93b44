package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OpenFinanceReviewAndConfirmBottomSheet(
    @SerializedName("button_text") val buttonText: String,
    val bank: OpenFinanceReviewAndConfirmBottomSheetBank,
    val body: String,
    val footer: String
)
