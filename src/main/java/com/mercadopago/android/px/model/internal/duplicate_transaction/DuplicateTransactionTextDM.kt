/*
 * Wraps one nullable message, used as both title and subtitle.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

internal data class DuplicateTransactionTextDM(val message: String?)
