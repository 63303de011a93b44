/*
 * Assembles TabRepositoryImpl on each call from TabDataModule's remote data source and its five
 * mappers for tabs, flows, code status, schedules and container requests.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.TabRepositoryImpl

internal object ProvideTabRepository : () -> TabRepositoryImpl {
    override fun invoke(): TabRepositoryImpl = TabRepositoryImpl(
        tabRemoteDataSource = TabDataModule.tabRemoteDataSource,
        tabMapper = TabDataModule.tabMapper,
        flowMapper = TabDataModule.flowMapper,
        codeStatusMapper = TabDataModule.codeStatusMapper,
        scheduleMapper = TabDataModule.scheduleMapper,
        containerRequestMapper = TabDataModule.containerRequestMapper,
    )
}
