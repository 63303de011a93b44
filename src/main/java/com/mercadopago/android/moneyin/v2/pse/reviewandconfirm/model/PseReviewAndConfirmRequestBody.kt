package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseReviewAndConfirmRequestBody(
    val amount: Double,
    val bankId: String
)
