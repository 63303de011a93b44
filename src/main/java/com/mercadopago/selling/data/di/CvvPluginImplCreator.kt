/*
 * Builds a CvvPluginImpl from the SellingDataSource held by ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.cvv.CvvPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The declared type is the concrete class, so callers receive CvvPluginImpl itself rather than an
 * interface.
 */
internal object CvvPluginImplCreator : () -> CvvPluginImpl {
    override fun invoke(): CvvPluginImpl {
        return CvvPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
