/*
 * Builds the local data source for consistency validation from the simple key-value store in
 * CommonsDiModule and this module's IO dispatcher.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorLocalDataSource : () -> ConsistencyValidatorLocalDataSource {

    /**
     * Both arguments are named. The dispatcher is the one ProvideIoCoroutineDispatcher supplies,
     * which is Dispatchers.IO.
     */
    override fun invoke(): ConsistencyValidatorLocalDataSource = ConsistencyValidatorLocalDataSource(
        simpleKeyValueStore = CommonsDiModule.simpleKeyValueStore,
        ioCoroutineDispatcher = StoreDetailPresentationModule.provideIoCoroutineDispatcher
    )
}
