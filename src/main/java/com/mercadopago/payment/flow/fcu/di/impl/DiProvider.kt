package com.mercadopago.payment.flow.fcu.di.impl

/**
 * Provides the payment flow's container: the one [ServiceLocator].
 */
object DiProvider {

    @JvmField
    val container: ServiceLocator = ServiceLocator
}
