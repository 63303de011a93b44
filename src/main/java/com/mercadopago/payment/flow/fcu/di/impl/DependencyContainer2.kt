package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * The payment flow's container, as the function actions resolve their defaults from it: the
 * lookups of [ServiceLocator].
 */
object DependencyContainer2 {

    @JvmStatic
    @JvmOverloads
    fun <T> resolve(baseClass: Class<T>, params: DiScope? = null): T = ServiceLocator.resolve(baseClass, params)

    @JvmStatic
    @JvmOverloads
    fun <T> get(baseClass: Class<T>, params: DiScope? = null): T = ServiceLocator.resolve(baseClass, params)

    @JvmStatic
    fun <T> getDependency(baseClass: Class<T>, params: DiScope?): T = ServiceLocator.resolve(baseClass, params)

    @JvmStatic
    fun <T> getInstance(baseClass: Class<T>, params: DiScope?): T = ServiceLocator.resolve(baseClass, params)
}
