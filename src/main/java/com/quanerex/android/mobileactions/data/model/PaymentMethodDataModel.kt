/*
 * Holds a payment method as read in the data layer and converts it into the card form's
 * PaymentMethod response model.
 */
package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.cardform.data.model.response.PaymentMethod

data class PaymentMethodDataModel(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val name: String,
    val processingModes: List<String>,
) {
    /**
     * Fields map one to one by name, including the processingModes list.
     */
    fun toPaymentMethod(): PaymentMethod = PaymentMethod(
        paymentMethodId = paymentMethodId,
        paymentTypeId = paymentTypeId,
        name = name,
        processingModes = processingModes,
    )

    /**
     * Prints with the PaymentMethodDM prefix instead of the data class default.
     */
    override fun toString(): String =
        "PaymentMethodDM(paymentMethodId=$paymentMethodId, paymentTypeId=$paymentTypeId, name=$name, " +
            "processingModes=$processingModes)"
}
