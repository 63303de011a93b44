package com.mercadopago.selling.di

import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Short access to the selling injector: `DI.api<T>()` is the object bound for T.
 */
object DI {
    inline fun <reified T> api(): T = ServiceLocator.resolve(T::class.java)
}
