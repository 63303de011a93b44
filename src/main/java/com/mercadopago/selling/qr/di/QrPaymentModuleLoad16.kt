/*
 * Constructs the QrPaymentRemoteDataSource from the registered QrPaymentApi and NetworkDataSource;
 * the latter is handed over under the parameter name safeNetworkCall, and both lookups are
 * required.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.qr.data.api.QrPaymentApi
import com.mercadopago.selling.qr.data.datasource.QrPaymentRemoteDataSource

internal object QrPaymentModuleLoad16 : () -> QrPaymentRemoteDataSource {
    override fun invoke(): QrPaymentRemoteDataSource = QrPaymentRemoteDataSource(
        api = ServiceLocator.get(QrPaymentApi::class.java) as QrPaymentApi,
        safeNetworkCall = ServiceLocator.get(NetworkDataSource::class.java) as NetworkDataSource
    )
}
