/*
 * Provides another Plugin, a QrPaymentResult, built from the registered QrPaymentStateUseCase and
 * QrPaymentInfo. Both lookups are mandatory, and their factories in this package,
 * QrPaymentModuleLoad34 and QrPaymentModuleLoad33, both need QrPlugin resolvable as well.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.qr.domain.model.QrPaymentInfo
import com.mercadopago.selling.qr.domain.model.QrPaymentResult
import com.mercadopago.selling.qr.domain.usecase.QrPaymentStateUseCase

internal object QrPaymentModuleLoad32 : () -> Plugin {
    override fun invoke(): Plugin = QrPaymentResult(
        qrPaymentStateUseCase = ServiceLocator.get(QrPaymentStateUseCase::class.java) as QrPaymentStateUseCase,
        qrPaymentInfo = ServiceLocator.get(QrPaymentInfo::class.java) as QrPaymentInfo
    )
}
