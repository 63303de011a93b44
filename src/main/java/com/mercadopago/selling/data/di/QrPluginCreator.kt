/*
 * Creates the QrPlugin as a QrPluginImpl backed by the SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.data.plugin.qr.QrPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object QrPluginCreator : () -> QrPlugin {
    override fun invoke(): QrPlugin {
        // Consumers see only QrPlugin, and each invoke constructs a new QrPluginImpl.
        return QrPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
