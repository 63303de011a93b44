/*
 * Turns a PIN-set flag supplied at construction into a payment status, and stays Pending while
 * that flag is unknown.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PrecomputedValidator

/**
 * Card constraint validator responsible for checking if the card PIN is set.
 */
class CardPinSetConstraintValidator(isSatisfied: Boolean? = null) : PrecomputedValidator(isSatisfied) {

    override val name: String = "CardPinSet"

    override val description: String = "has_pin"

    override suspend fun validate(): PaymentStatus {
        val isSatisfied = isSatisfied?.let {
            statusOf(it)
        }
        // A null flag gives Pending, while true or false is passed through statusOf.
        return isSatisfied ?: PaymentStatus.Pending
    }
}
