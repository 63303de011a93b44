/*
 * Holds the ids and flags of one checkout start; initializationMode defaults to LAZY when prefetch
 * is enabled and to DEFAULT otherwise.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import com.mercadopago.android.px.core.internal.CheckoutInitMode

data class CheckoutInitializerSessionContextTM(
    val pxSessionId: String,
    val choSessionId: String?,
    val flow: String?,
    val productId: String?,
    val isPrefetchEnabled: Boolean,
    val initializationMode: CheckoutInitMode = if (isPrefetchEnabled) CheckoutInitMode.LAZY else CheckoutInitMode.DEFAULT
)
