package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * The payment flow's container as the activities resolve their presenters' collaborators: every
 * accessor is the one [ServiceLocator].
 */
object ActivityClassResolver {

    @JvmField
    val container: ServiceLocator = ServiceLocator

    @JvmField
    val registry: ServiceLocator = ServiceLocator

    @JvmField
    val instance: ServiceLocator = ServiceLocator

    @JvmStatic
    @JvmOverloads
    fun <T> resolve(baseClass: Class<T>, params: DiScope? = null): T = ServiceLocator.resolve(baseClass, params)
}
