/*
 * Builds nothing: each call returns the DestinationsProvider that ServiceLocator resolves. Unlike
 * the other factories here, this object is public.
 */
package com.mercadopago.selling.customnav

import com.mercadopago.selling.destinationsimpl.DestinationsProvider
import com.mercadopago.selling.di.impl.ServiceLocator

object DestinationsProviderInjection : () -> DestinationsProvider {

    override fun invoke(): DestinationsProvider = ServiceLocator.resolve(DestinationsProvider::class.java)

}
