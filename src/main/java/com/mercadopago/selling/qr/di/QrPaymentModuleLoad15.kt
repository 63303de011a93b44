/*
 * Creates the QrPaymentProvider, implemented by QrPaymentPresenterProvider, from the registered
 * model, view provider, navigation contract and mapper. All four lookups are mandatory and run in
 * the order written, so the first missing registration aborts construction. The result is typed as
 * the provider interface, which keeps callers independent of the presenter-based implementation.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentModel
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.qr.presentation.provider.QrPaymentPresenterProvider
import com.mercadopago.selling.qr.presentation.provider.QrPaymentViewProvider

internal object QrPaymentModuleLoad15 : () -> QrPaymentProvider {
    override fun invoke(): QrPaymentProvider = QrPaymentPresenterProvider(
        model = ServiceLocator.get(QrPaymentModel::class.java) as QrPaymentModel,
        view = ServiceLocator.get(QrPaymentViewProvider::class.java) as QrPaymentViewProvider,
        navigation = ServiceLocator.get(NavigationContract::class.java) as NavigationContract,
        mapper = ServiceLocator.get(QrPaymentMapper::class.java) as QrPaymentMapper
    )
}
