/*
 * Holds one category's id, title and optional pill label; @Keep stops shrinking from removing it.
 */
package com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model

import android.support.annotation.Keep

@Keep
data class Category(
    val id: String,
    val title: String,
    val pillLabel: String?
)
