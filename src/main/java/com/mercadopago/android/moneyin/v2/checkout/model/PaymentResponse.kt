package com.mercadopago.android.moneyin.v2.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PaymentResponse(
    val id: Long,
    val status: String,
    val statusDetail: String
)
