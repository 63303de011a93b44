package com.mercadopago.android.px.configuration

/**
 * Transaction hooks the checkout sends with the payment: the flow's discriminator and the context
 * values the backend hooks receive.
 */
class TransactionHooks @JvmOverloads constructor(
    val discriminator: String?,
    val context: Map<String, Any?>? = null
)
