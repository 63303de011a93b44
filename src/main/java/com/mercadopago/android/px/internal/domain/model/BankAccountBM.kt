/*
 * Holds a bank account's id with an optional status that defaults to null.
 */
package com.mercadopago.android.px.internal.domain.model

data class BankAccountBM (val id: String, val status: String? = null)
