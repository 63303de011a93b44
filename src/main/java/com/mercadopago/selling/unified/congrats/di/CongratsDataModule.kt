/*
 * Registers the congrats feature's types with a DependencyContainer when inject runs, so that
 * later lookups of each type go to the provider bound here. CoreRepository, ReceiptService and
 * ReceiptUnifiedDataSource are bound through singleton, while the local receipt source and the
 * three repositories are bound through factory.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.core.domain.repository.CoreRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptLocalDataSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptService
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptUnifiedDataSource
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository
import com.mercadopago.selling.unified.congrats.domain.repository.ReceiptRepository
import com.mercadopago.selling.unified.congrats.domain.repository.PaymentRepository

internal class CongratsDataModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(CoreRepository::class.java)
            .singleton(CongratsFactory(8))
        // Takes RemoteDataSourceProvider directly instead of a CongratsFactory,
        // unlike every other binding here.
        container.bindingFor(ReceiptService::class.java)
            .singleton(RemoteDataSourceProvider.INSTANCE)
        // ReceiptUnifiedDataSource is the last binding here to use singleton, like CoreRepository
        // and ReceiptService above it.
        container.bindingFor(ReceiptUnifiedDataSource::class.java)
            .singleton(CongratsFactory(9))
        // From here on, every binding uses factory instead of singleton, each with its own
        // CongratsFactory argument.
        container.bindingFor(ReceiptLocalDataSource::class.java)
            .factory(CongratsFactory(10))
        container.bindingFor(ReceiptRepository::class.java)
            .factory(CongratsFactory(11))
        container.bindingFor(CongratsRepository::class.java)
            .factory(CongratsFactory(12))
        container.bindingFor(PaymentRepository::class.java)
            .factory(CongratsFactory(13))
    }
}
