/*
 * Builds an EnterPinHandler around the EnterPinDataSource resolved from the service locator,
 * passing the data source as the handler's only constructor argument.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinHandler
import com.mercadopago.selling.data.plugin.enterpin.EnterPinDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinHandlerProvider : () -> EnterPinHandler {
    override fun invoke(): EnterPinHandler =
        EnterPinHandler(ServiceLocator.instance.resolve(EnterPinDataSource::class.java))
}
