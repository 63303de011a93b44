package com.mercadopago.selling.di.impl

/**
 * Holds the injector for Java callers (`ServiceInjectorHolder.instance`).
 */
object ServiceInjectorHolder {
    @JvmField
    val instance: ServiceInjector = ServiceInjector
}
