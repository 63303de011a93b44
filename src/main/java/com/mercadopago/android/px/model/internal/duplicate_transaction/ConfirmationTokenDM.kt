/*
 * Holds a confirmation token with optional creation and deadline timestamps, both kept as strings.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

data class ConfirmationTokenDM(
    val token: String,
    val creationTimestamp: String?,
    val deadlineTimestamp: String?
)
