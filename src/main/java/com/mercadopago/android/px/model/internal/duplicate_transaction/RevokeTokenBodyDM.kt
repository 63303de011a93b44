/*
 * Pairs a token with a reason; unlike the other models, neither field is nullable.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

internal data class RevokeTokenBodyDM(val token: String, val reason: String)
