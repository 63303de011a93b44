/*
 * A single shared String handler that discards every message given to it.
 */
package com.mercadopago.android.prepaid.checkout.fragments

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(message: String) {
        // No error handling.
    }
}
