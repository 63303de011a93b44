/*
 * Holds a response's categories and payment methods, and either list may be null.
 */
package com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model

import android.support.annotation.Keep

@Keep
data class PaymentMethodsResponse(
    val categories: List<Category>?,
    val paymentMethods: List<PaymentMethod>?
)
