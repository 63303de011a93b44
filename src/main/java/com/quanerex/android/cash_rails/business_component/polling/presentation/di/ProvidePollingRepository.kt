/*
 * Each invoke builds a new PollingRepositoryImpl from the dataSource and mapper values of
 * PollingDataModule, passed in that order.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.data.PollingRepositoryImpl

/**
 * Provides a [PollingRepositoryImpl] instance.
 */
internal object ProvidePollingRepository : () -> PollingRepositoryImpl {
    override fun invoke(): PollingRepositoryImpl {
        return PollingRepositoryImpl(PollingDataModule.dataSource.value, PollingDataModule.mapper.value)
    }
}
