/*
 * Wraps an image URL, which may be null.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

internal data class DuplicateTransactionImageDM(val url: String?)
