/*
 * Assembles the QrPaymentStateUseCase from the QrPlugin, the status mapper and two optional use
 * cases. The lookups happen in argument order each time invoke is called, so the result always
 * reflects the locator's registrations at that moment.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase
import com.mercadopago.selling.qr.domain.mapper.QrPaymentStatusMapper
import com.mercadopago.selling.qr.domain.usecase.QrPaymentStateUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodUseCase

internal object QrPaymentModuleLoad34 : () -> QrPaymentStateUseCase {
    override fun invoke(): QrPaymentStateUseCase = QrPaymentStateUseCase(
        ptmUseCase = try {
            ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase
        } catch (ignore: DependencyNotFoundException) {
            // With no PtmUseCase registered, null is passed instead of the exception propagating.
            null
        },
        pluginManager = ServiceLocator.get(QrPlugin::class.java) as QrPlugin,
        qrPaymentStatusMapper = ServiceLocator.get(QrPaymentStatusMapper::class.java) as QrPaymentStatusMapper,
        getPaymentMethodUseCase = try {
            ServiceLocator.get(GetPaymentMethodUseCase::class.java) as GetPaymentMethodUseCase
        } catch (ignore: DependencyNotFoundException) {
            // The payment-method use case is optional too: with both absent, the state use case
            // gets null for ptmUseCase and getPaymentMethodUseCase, while a missing plugin or
            // status mapper still throws.
            null
        }
    )
}
