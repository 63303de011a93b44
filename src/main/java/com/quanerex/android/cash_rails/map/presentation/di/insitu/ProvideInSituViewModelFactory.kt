/*
 * Assembles an InSituViewModelFactory from six dependencies spread across several modules. The
 * in-situ data and save-time use cases come from DomainProvider, and both attribute mappers come
 * from MapDomainProvider. The polling use case and polling mapper come from the polling
 * presentation modules.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingPresentationDi
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingPresentationModule
import com.quanerex.android.cash_rails.map.presentation.insitu.factory.InSituViewModelFactory

internal object ProvideInSituViewModelFactory : () -> InSituViewModelFactory {
    /**
     * Each invocation returns a new factory. All six arguments are read from provider properties,
     * so whether instances are shared between factories depends on how those properties are
     * defined.
     */
    override fun invoke() = InSituViewModelFactory(
        getInSituDataUseCase = DomainProvider.getInSituDataUseCase,
        inSituAttrsMapper = MapDomainProvider.inSituAttrsMapper,
        trackAttrsMapper = MapDomainProvider.trackAttrsMapper,
        getStatusJobForGetPollingUseCase = PollingPresentationModule.getStatusJobForGetPollingUseCase,
        pollingAttrsMapper = PollingPresentationDi.pollingAttrsMapper,
        saveTimeUserLeaveScreenUseCase = DomainProvider.saveTimeUserLeaveScreenUseCase
    )
}
