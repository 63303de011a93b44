/*
 * Builds the StoreDetailViewModelFactory, the top of the dependency graph assembled in this
 * package. From StoreDetailPresentationModule it takes the store detail and leave-time use cases
 * and the header, details and button mappers. It takes a polling status use case and a polling
 * attribute mapper from two polling modules, and presentation and track mappers from
 * CommonsDiModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingPresentationDi
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingPresentationModule
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailViewModelFactory

internal object ProviderStoreDetailViewModelFactory : () -> StoreDetailViewModelFactory {

    /**
     * The polling pieces come from two different objects: the use case from
     * PollingPresentationModule and pollingAttrsMapper from PollingPresentationDi.
     */
    override fun invoke(): StoreDetailViewModelFactory = StoreDetailViewModelFactory(
        getStoreDetailUseCase = StoreDetailPresentationModule.providerGetStoreDetailUseCase,
        getStatusJobForGetPollingUseCase = PollingPresentationModule.getStatusJobForGetPollingUseCase,
        saveTimeUserLeaveScreenUseCase = StoreDetailPresentationModule.provideSaveTimeUserLeaveScreenUseCase,
        headerDomainMapper = StoreDetailPresentationModule.providerHeaderDomainMapper,
        detailsMapper = StoreDetailPresentationModule.providerDetailsMapper,
        buttonDomainMapper = StoreDetailPresentationModule.providerButtonDomainMapper,
        presentationMapper = CommonsDiModule.presentationMapper,
        pollingAttrsMapper = PollingPresentationDi.pollingAttrsMapper,
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper()
    )
}
