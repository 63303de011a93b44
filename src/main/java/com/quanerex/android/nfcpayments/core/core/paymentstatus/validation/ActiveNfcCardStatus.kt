/*
 * Turns a yes/no answer computed beforehand into a payment status named ActiveNfcCard.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PrecomputedValidator

class ActiveNfcCardStatus(
    satisfied: Boolean?
) : PrecomputedValidator(satisfied) {

    override val name: String
        get() = "ActiveNfcCard"

    override val description: String
        get() = "has_active_nfc_card"

    override suspend fun validate(): PaymentStatus {
        // A null isSatisfied means the answer is not known yet, so Pending is returned; true or
        // false go through ConstraintValidator.statusOf.
        return isSatisfied?.let { ConstraintValidator.statusOf(it) } ?: PaymentStatus.Pending
    }
}
