/*
 * Supplies DestinationsImpl as a no-argument function that looks it up in ServiceLocator on every
 * call.
 */
package com.mercadopago.selling.customnav

import com.mercadopago.selling.destinationsimpl.DestinationsImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DestinationsImplProvider : () -> DestinationsImpl {
    override fun invoke(): DestinationsImpl {
        return ServiceLocator.get(DestinationsImpl::class.java)
    }
}
