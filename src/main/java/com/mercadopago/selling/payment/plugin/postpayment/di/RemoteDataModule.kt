/*
 * Binds the payment and financing fee APIs and their remote data sources. The two APIs use
 * providers referenced by name, not built here. The data sources use DeleteCardTokenProviders with
 * arguments 23 and 24, just below the 25 to 29 used in MapperModule.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.deletecardtoken.di.DeleteCardTokenProviders
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingFeeApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingFeeDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemotePaymentDataSource

internal class RemoteDataModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PaymentApi::class.java).provider(PostPaymentApiProvider)
        // FinancingFeeApi takes the provider whose name marks it as legacy, while PaymentApi takes
        // PostPaymentApiProvider.
        container.bindingFor(FinancingFeeApi::class.java).provider(PostPaymentLegacyApiProvider)
        container.bindingFor(RemotePaymentDataSource::class.java).provider(DeleteCardTokenProviders(23))
        // RemoteFinancingFeeDataSource is the only scoped binding in this module. It is the source
        // FinancingFeeRepositoryImpl calls getInit on.
        container.bindingFor(RemoteFinancingFeeDataSource::class.java).scoped(DeleteCardTokenProviders(24))
    }
}
