/*
 * Builds the QrPaymentPostRequestFactory from the post-request wrapper, the configuration
 * repository and the post-request builder, all fetched from the ServiceLocator on each invoke. The
 * wrapper and builder have their own factory objects in this package, QrPaymentModuleLoad20 and
 * QrPaymentModuleLoad18, with the converter, mapper and validator factories beneath them.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestBuilder
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestFactory
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestWrapper

internal object QrPaymentModuleLoad17 : () -> QrPaymentPostRequestFactory {
    override fun invoke(): QrPaymentPostRequestFactory = QrPaymentPostRequestFactory(
        postRequestWrapper = ServiceLocator.get(QrPaymentPostRequestWrapper::class.java) as QrPaymentPostRequestWrapper,
        configurationRepository = ServiceLocator.get(ConfigurationRepository::class.java) as ConfigurationRepository,
        qrPaymentPostRequestBuilder = ServiceLocator.get(QrPaymentPostRequestBuilder::class.java) as QrPaymentPostRequestBuilder
    )
}
