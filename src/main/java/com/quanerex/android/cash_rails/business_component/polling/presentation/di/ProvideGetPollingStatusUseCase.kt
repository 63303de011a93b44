/*
 * Each invoke creates a fresh GetPollingStatusUseCase from the repository value of
 * PollingDataModule and the dispatcher value of PollingDomainModule.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.domain.GetPollingStatusUseCase

/**
 * Provides a [GetPollingStatusUseCase] instance.
 */
internal object ProvideGetPollingStatusUseCase : () -> GetPollingStatusUseCase {
    override fun invoke() = GetPollingStatusUseCase(PollingDataModule.repository.value, PollingDomainModule.dispatcher.value)
}
