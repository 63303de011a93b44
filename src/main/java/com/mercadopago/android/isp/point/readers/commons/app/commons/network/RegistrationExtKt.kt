/*
 * Registers a class in the dependency container by binding it to an InitializerCallback provider
 * built from that class and 11.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.network

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.selling.di.impl.DependencyContainer

fun DependencyContainer.registerSubscriber(
    baseClass: Class<*>,
) {
    bindingFor(baseClass).toProvider(
        InitializerCallback(baseClass, 11)
    )
}
