/*
 * Groups the optional continue and cancel buttons, each one described by a
 * DuplicateTransactionButtonDM.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

data class DuplicateTransactionButtonsDM(
    val continueTransaction: DuplicateTransactionButtonDM?,
    val cancelTransaction: DuplicateTransactionButtonDM?
)
