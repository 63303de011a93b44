package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PrecomputedValidator

/**
 * Validator that checks if an NFC card has been created for the user.
 *
 * @param hasCreatedNfcCard A boolean indicating if the NFC card has been created.
 */
class NfcCardCreatedConstraintValidator(
    hasCreatedNfcCard: Boolean?
) : PrecomputedValidator(hasCreatedNfcCard) {

    override val name = "NfcCardCreated"

    override val description = "has_nfc_card_created"

    /**
     * A null input means the answer is not known yet, so the status is Pending rather than a
     * failure. True and false go straight through statusOf.
     */
    override suspend fun validate() =
        isSatisfied?.let { statusOf(it) } ?: PaymentStatus.Pending
}
