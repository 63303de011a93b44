package com.mercadopago.android.moneyin.v2.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import java.math.BigDecimal

@Keep
@Generated
data class PaymentRequest(
    val collector: Collector,
    val description: String,
    val installments: Int,
    val marketplace: String,
    val operationType: String,
    val payer: Payer,
    val paymentMethodId: String,
    val transactionAmount: BigDecimal,
    val token: String?
)
