package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal

/**
 * A payment method of the operation to validate ("payment_methods" in the security validation
 * params): the amount paid with it, its id and its type.
 */
@Keep
data class PaymentMethodReauthModel(
    val amount: BigDecimal,
    val id: String?,
    val type: String?
) : Serializable
