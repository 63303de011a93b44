/*
 * Builds the QrPaymentRepository implementation, QrPaymentRepositoryImpl, from two data sources,
 * the POST request factory and two response mappers, all resolved through the ServiceLocator.
 * Parameter names differ from type names: the post-response mapper is passed as
 * checkoutResponseMapper and QrPaymentGetMapper as paymentGetResponseMapper, so match by type when
 * changing these bindings. Every lookup is required, and they run in the order written.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.datasource.QrPaymentLocalDataSource
import com.mercadopago.selling.qr.data.datasource.QrPaymentRemoteDataSource
import com.mercadopago.selling.qr.data.mapper.get.QrPaymentGetMapper
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestFactory
import com.mercadopago.selling.qr.data.mapper.post.response.QrPaymentPostResponseMapper
import com.mercadopago.selling.qr.data.repository.QrPaymentRepositoryImpl
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository

internal object QrPaymentModuleLoad4 : () -> QrPaymentRepository {
    override fun invoke(): QrPaymentRepository = QrPaymentRepositoryImpl(
        remoteDataSource = ServiceLocator.get(QrPaymentRemoteDataSource::class.java) as QrPaymentRemoteDataSource,
        paymentPostRequestFactory = ServiceLocator.get(QrPaymentPostRequestFactory::class.java) as QrPaymentPostRequestFactory,
        checkoutResponseMapper = ServiceLocator.get(QrPaymentPostResponseMapper::class.java) as QrPaymentPostResponseMapper,
        paymentGetResponseMapper = ServiceLocator.get(QrPaymentGetMapper::class.java) as QrPaymentGetMapper,
        qrPaymentLocalDataSource = ServiceLocator.get(QrPaymentLocalDataSource::class.java) as QrPaymentLocalDataSource
    )
}
