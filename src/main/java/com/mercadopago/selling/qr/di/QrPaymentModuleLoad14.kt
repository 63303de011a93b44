/*
 * Builds the QrPaymentProcessUseCase from seven collaborators resolved through the ServiceLocator:
 * navigation, payment mapper, post-payment data source, session use case, PtmUseCase, the QR
 * plugin and the response mapper. PtmUseCase is the only optional one; every other lookup must
 * succeed or invoke throws. Lookups run in the order the arguments are written.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper
import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper
import com.mercadopago.selling.qr.domain.usecase.QrPaymentProcessUseCase

internal object QrPaymentModuleLoad14 : () -> QrPaymentProcessUseCase {
    override fun invoke(): QrPaymentProcessUseCase = QrPaymentProcessUseCase(
        navigation = ServiceLocator.get(NavigationContract::class.java) as NavigationContract,
        paymentMapper = ServiceLocator.get(QrPaymentMapper::class.java) as QrPaymentMapper,
        postPaymentDataSource = ServiceLocator.get(PostPaymentDataSource::class.java) as PostPaymentDataSource,
        sessionUseCase = ServiceLocator.get(CoreSessionUseCase::class.java) as CoreSessionUseCase,
        ptmUseCase = try {
            ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase
        } catch (ignore: DependencyNotFoundException) {
            null
        },
        pluginManager = ServiceLocator.get(QrPlugin::class.java) as QrPlugin,
        responseMapper = ServiceLocator.get(QrPaymentResponseMapper::class.java) as QrPaymentResponseMapper
    )
}
