/*
 * Holds a duplicate-transaction check result, with every field nullable; transactionIntentId alone
 * defaults to null.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

internal data class DuplicateTransactionDM(
    val status: String?,
    val checkId: String?,
    val checkedAt: String?,
    val message: String?,
    val confirmationToken: ConfirmationTokenDM?,
    val ui: DuplicateTransactionUIDM?,
    val transactionIntentId: String? = null
) {
    /**
     * Fixed string values; status itself is a free String, so other values remain possible.
     */
    companion object {
        const val RECENT_DUPLICATE_STATUS = "RECENT_DUPLICATE"
        const val USER_CANCELLED_REASON = "USER_CANCELLED"
    }
}
