/*
 * Describes one payment method in which every field except id may be null, and childPaymentMethods
 * can nest further PaymentMethod values to form a tree.
 */
package com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model

import android.support.annotation.Keep

@Keep
data class PaymentMethod(
    val id: String,
    val name: String?,
    val description: String?,
    val iconName: String?,
    val deeplink: String?,
    val extraInfo: String?,
    val paymentMethodId: String?,
    val cardId: Long?,
    val categoryId: String?,
    val childPaymentMethods: List<PaymentMethod>?
)
