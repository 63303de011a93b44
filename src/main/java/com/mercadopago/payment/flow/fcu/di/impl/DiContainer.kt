package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope
import kotlin.reflect.KClass

/**
 * The payment flow's access point to its container. Every accessor (serviceLocator, registry,
 * resolver, ...) is the one [ServiceLocator] that the modules install their bindings into.
 */
object DiContainer {

    @JvmStatic
    val serviceLocator: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val registry: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val resolver: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val diManager: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val holder: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val container: ServiceLocator get() = ServiceLocator

    @JvmStatic
    val instance: ServiceLocator get() = ServiceLocator

    /** An empty scope over the container: its lookups resolve from the container. */
    @JvmStatic
    fun getScope(): DiScope = DiScope()

    /** The container's binding for [kClass]. */
    operator fun <T : Any> get(kClass: KClass<T>): T = ServiceLocator.resolve(kClass.java, null)
}
