/*
 * Builds GetStoreDetailUseCase from four parts: the store detail repository in
 * StoreDetailDataDependencies, a remote service from CrowdingRemoteModule, the Default dispatcher
 * and the consistency validator use case.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteModule
import com.quanerex.android.cash_rails.store.detail.domain.GetStoreDetailUseCase

internal object ProviderGetStoreDetailUseCase : () -> GetStoreDetailUseCase {

    /**
     * The crowding remote service is passed as the pollingProgressRemoteService parameter.
     */
    override fun invoke(): GetStoreDetailUseCase = GetStoreDetailUseCase(
        storeDetailRepository = StoreDetailDataDependencies.storeDetailRepository,
        pollingProgressRemoteService = CrowdingRemoteModule.crowdingRemoteService(),
        defaultCoroutineDispatcher = StoreDetailPresentationModule.provideDefaultCoroutineDispatcher,
        consistencyValidatorUseCase = StoreDetailPresentationModule.providerConsistencyValidatorUseCase
    )
}
