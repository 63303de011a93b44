/*
 * Assembles QrDomainUseCase, the factory in this package with the most constructor arguments, from
 * nine dependencies: the QR-code and get-payment use cases, the payment model, the QR plugin, the
 * currency provider and descriptor, the payment provider, the request mapper and an optional
 * payment-method use case. Each lookup runs in the order written when invoke is called, so a
 * missing mandatory registration aborts construction with an exception.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.qr.domain.mapper.QrPaymentRequestMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentModel
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.qr.domain.usecase.QrDomainUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentUseCase
import com.mercadopago.selling.qr.domain.usecase.QrCodeUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodUseCase
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor

internal object QrPaymentModuleLoad7 : () -> QrDomainUseCase {
    override fun invoke(): QrDomainUseCase = QrDomainUseCase(
        qrCodeUseCase = ServiceLocator.get(QrCodeUseCase::class.java) as QrCodeUseCase,
        getPaymentUseCase = ServiceLocator.get(GetPaymentUseCase::class.java) as GetPaymentUseCase,
        qrPaymentModel = ServiceLocator.get(QrPaymentModel::class.java) as QrPaymentModel,
        pluginManager = ServiceLocator.get(QrPlugin::class.java) as QrPlugin,
        currencyProvider = ServiceLocator.get(CurrencyProvider::class.java) as CurrencyProvider,
        qrPaymentProvider = ServiceLocator.get(QrPaymentProvider::class.java) as QrPaymentProvider,
        qrPaymentRequestMapper = ServiceLocator.get(QrPaymentRequestMapper::class.java) as QrPaymentRequestMapper,
        getPaymentMethodUseCase = try {
            ServiceLocator.get(GetPaymentMethodUseCase::class.java) as GetPaymentMethodUseCase
        } catch (ignore: DependencyNotFoundException) {
            // GetPaymentMethodUseCase is the only optional dependency here; if it is unregistered,
            // the exception is caught and null is passed, and the currency descriptor below is
            // still looked up afterwards.
            null
        },
        currencyDescriptor = ServiceLocator.get(CurrencyDescriptor::class.java) as CurrencyDescriptor
    )
}
