/*
 * Groups image, title, subtitle and buttons; each may be null, so callers must handle missing
 * parts.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

internal data class DuplicateTransactionUIDM(
    val image: DuplicateTransactionImageDM?,
    val title: DuplicateTransactionTextDM?,
    val subtitle: DuplicateTransactionTextDM?,
    val buttons: DuplicateTransactionButtonsDM?
)
