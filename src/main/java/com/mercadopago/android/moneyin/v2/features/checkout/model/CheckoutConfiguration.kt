/*
 * Groups a preference id, public key and product id as one immutable value.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class CheckoutConfiguration(
    val preferenceId: String,
    val publicKey: String,
    val productId: String
)
