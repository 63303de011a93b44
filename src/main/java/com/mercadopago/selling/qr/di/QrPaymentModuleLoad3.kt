/*
 * Supplies a Plugin by wrapping the registered QrDomainUseCase in a QrPaymentPluginModel;
 * QrDomainUseCase must be resolvable, and its factory, QrPaymentModuleLoad7, pulls in nine further
 * dependencies.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.qr.domain.model.QrPaymentPluginModel
import com.mercadopago.selling.qr.domain.usecase.QrDomainUseCase

internal object QrPaymentModuleLoad3 : () -> Plugin {
    override fun invoke(): Plugin = QrPaymentPluginModel(
        qrDomainUseCase = ServiceLocator.get(QrDomainUseCase::class.java) as QrDomainUseCase
    )
}
