/*
 * Returns a new DestinationsImpl on every call, acting as a zero-argument factory function.
 */
package com.mercadopago.selling.di

import com.mercadopago.selling.destinationsimpl.DestinationsImpl

internal object DestinationsModuleLoad1 : () -> DestinationsImpl {
    override fun invoke(): DestinationsImpl =
        DestinationsImpl()
}
