package com.mercadopago.payment.flow.fcu.di.impl

/**
 * Holds the payment flow's container for the classes that look it up by holder: the one
 * [ServiceLocator].
 */
object ServiceLocatorHolder {

    @JvmField
    val locator: ServiceLocator = ServiceLocator

    @JvmField
    val serviceLocator: ServiceLocator = ServiceLocator
}
