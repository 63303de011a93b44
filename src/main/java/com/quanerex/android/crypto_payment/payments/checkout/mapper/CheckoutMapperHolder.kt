/*
 * Holds no state or behavior; it declares only an empty companion object.
 */
package com.quanerex.android.crypto_payment.payments.checkout.mapper

class CheckoutMapperHolder {
    companion object
}
