/*
 * Builds the ConsistencyValidatorUseCase from the Default dispatcher, the local repository and the
 * shared time provider.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProviderConsistencyValidatorUseCase : () -> ConsistencyValidatorUseCase {

    /**
     * The repository fills the parameter named consistencyValidatorDataSource. The chain runs data
     * source, then repository, then this use case, and GetStoreDetailUseCase receives the result.
     */
    override fun invoke(): ConsistencyValidatorUseCase =
        ConsistencyValidatorUseCase(
            defaultCoroutineDispatcher = StoreDetailPresentationModule.provideDefaultCoroutineDispatcher,
            consistencyValidatorDataSource = StoreDetailPresentationModule.providerConsistencyValidatorLocalRepository,
            timeProvider = CommonsDiModule.timeProvider,
        )
}
