package com.mercadopago.android.px.tracking.internal.model

/**
 * Data of the checkout-init track: how the checkout was initialised ("default" or "lazy").
 */
data class CheckoutInitializerInitData(val initializationMode: String) : TrackingMapModel()
