/*
 * Binds the repository, the data source and the ErrorDataSourceConfig that the repository reads
 * through. The config pairs a new Gson with the context's raw file reader.
 */
package com.mercadopago.selling.payment.errors.di.module

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.errors.data.datasource.ErrorDataSourceConfig
import com.mercadopago.selling.payment.errors.data.datasource.PaymentErrorsDataSource
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepository
import com.mercadopago.selling.utils.extensions.readFileFromRaw

internal class PaymentErrorsDataModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor<PaymentErrorsRepository>().provideScoped(IndexedComponentFactory(20))
        // The config is built in a lambda that asks the container for PaymentErrorsDataSource,
        // which is bound just after it. This Gson is the one the repository uses to parse error
        // entries.
        container.bindingFor<ErrorDataSourceConfig>().provideScoped {
            ErrorDataSourceConfig(Gson(), context::readFileFromRaw, get<PaymentErrorsDataSource>())
        }
        container.bindingFor<PaymentErrorsDataSource>().provideScoped(IndexedComponentFactory(21))
    }
}
