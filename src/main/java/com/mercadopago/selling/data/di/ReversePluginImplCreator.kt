/*
 * Builds a ReversePluginImpl wired to the located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.reverse.ReversePluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The return type is the concrete class, so no interface separates callers from it.
 */
internal object ReversePluginImplCreator : () -> ReversePluginImpl {
    override fun invoke(): ReversePluginImpl {
        return ReversePluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
