/*
 * Optional texts for one button: its initial label and its label while in progress.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

data class DuplicateTransactionButtonDM(
    val initialText: String?,
    val progressText: String?
)
