/*
 * Registers a subscriber for NewlandApiService and binds the newland domain TransactionRepository
 * to TransactionRepositoryImp.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.commons.network.registerSubscriber
import com.mercadopago.android.isp.point.readers.newland.app.data.network.NewlandApiService
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.transactions.TransactionRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class NewlandTransactionModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.registerSubscriber<NewlandApiService>()
        // The TransactionRepository imported here is the newland domain one, not the commons
        // interface bound in NewlandDataModule. Swapping the import would rebind the other type.
        container.bind<TransactionRepository>().factory { TransactionRepositoryImp(container.resolve()) }
    }
}
