/*
 * Immutable, Java-Serializable value describing a payment's outcome: its id, status with detail,
 * and method and type ids.
 */
package com.quanerex.android.crypto_payment.payments.payment.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentResult(
    val id: Long,
    val status: String,
    val statusDetail: String,
    val paymentMethodId: String,
    val paymentTypeId: String
) : Serializable
