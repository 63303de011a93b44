package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OpenFinanceReviewAndConfirmBottomSheetBank(
    val icon: String,
    val name: String,
    val description: String
)
