/*
 * Describes one BigDecimal charge for a payment type id, with a taxable flag. Label and detail
 * modal default to null.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class PaymentCharge(
    val paymentTypeId: String,
    val amount: BigDecimal,
    val taxable: Boolean,
    val label: String? = null,
    val detailModal: ChargeDetailModal? = null
)
