/*
 * Registers the data-layer bindings in a DependencyContainer: repositories, the multi-acquirer
 * contract, local and remote data sources, and the card-read source and callback. Each binding is
 * a factory lambda whose constructor arguments come from container.resolve(), with each type
 * inferred from the constructor being called. The resolve calls sit inside the lambdas, so they
 * run only when a lambda is invoked, not during inject.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.TablesRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.newland.app.commons.tables.ContextTablesRepository
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.NewlandLocalDataSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.NewlandRemoteDataSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadCallback
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardDataSourceImpl
import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderDataSourceRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience.MultiAcquirerContract
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class NewlandDataModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // This TransactionRepository is the commons domain type. NewlandTransactionModule binds a
        // different TransactionRepository from the newland domain package.
        container.bind<TransactionRepository>().factory { TransactionRepositoryImpl(container.resolve()) }
        // ContextTablesRepository needs a Context, so a Context must be resolvable from the
        // container.
        container.bind<TablesRepository>().factory { ContextTablesRepository(container.resolve()) }
        container.bind<MultiAcquirerContract>().factory { MultiAcquirerRepository(container.resolve()) }
        container.bind<NewlandLocalDataSource>().factory { NewlandLocalDataSource(container.resolve(), container.resolve()) }
        container.bind<ReaderDataSourceRepository>().factory { ReaderDataSourceRepository(container.resolve()) }
        // NewlandRemoteDataSource takes three resolved dependencies, and
        // ReaderDataSourceRepository above depends on it.
        container.bind<NewlandRemoteDataSource>().factory { NewlandRemoteDataSource(container.resolve(), container.resolve(), container.resolve()) }
        // This lambda and the one below each call the ReadCardDataSourceImpl constructor
        // themselves. So CardReadSource and CardReadCallback come from separate constructions
        // rather than one shared object.
        container.bind<CardReadSource>().factory { ReadCardDataSourceImpl(container.resolve(), container.resolve()) }
        container.bind<CardReadCallback>().factory { ReadCardDataSourceImpl(container.resolve(), container.resolve()) }
    }
}
