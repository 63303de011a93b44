/*
 * Each invoke creates a new GetStatusJobForGetPollingUseCase that wraps the getPollingStatus and
 * dispatcher values exposed by PollingDomainModule.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase

/**
 * Provides a [GetStatusJobForGetPollingUseCase] instance.
 */
internal object ProvideGetStatusJobForGetPollingUseCase : () -> GetStatusJobForGetPollingUseCase {
    /**
     * Both constructor arguments come from the same domain module.
     */
    override fun invoke() =
        GetStatusJobForGetPollingUseCase(PollingDomainModule.getPollingStatus.value, PollingDomainModule.dispatcher.value)
}
