package com.quanerex.android.nfcpayments.core.model

import com.quanerex.android.nfcpayments.core.card.model.AidMode
import java.math.BigDecimal

/**
 * Data class holding the context of an NFC transaction.
 *
 * @param aidMode the [AidMode] of the transaction
 * @param amount of the transaction. It's set to zero by default
 * @param paymentKeysAvailable number of available payment keys. It's set to zero by default
 */
internal data class NfcTransactionContext(
    val aidMode: AidMode,
    val amount: BigDecimal = BigDecimal(0),
    val paymentKeysAvailable: Int? = 0,
    val currency: ByteArray?,
    val transactionDate: ByteArray?,
    val transactionType: Byte?
) {
}
