/*
 * Identifies the party receiving a payment by a single non-null string id.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class Collector(
    val id: String
)
