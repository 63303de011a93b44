/*
 * Pairs a confirmation token with a user-confirmed flag; confirmed() builds one with that flag set
 * to true.
 */
package com.mercadopago.android.px.model.internal.duplicate_transaction

data class DuplicateContextDM(
    val confirmationToken: String,
    val userConfirmed: Boolean
) {
    companion object {
        fun confirmed(token: String) = DuplicateContextDM(token, true)
    }
}
