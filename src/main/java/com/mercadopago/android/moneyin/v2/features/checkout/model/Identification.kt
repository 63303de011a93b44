/*
 * Pairs a document type with its number; both are required and non-null.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class Identification(
    val type: String,
    val number: String
)
