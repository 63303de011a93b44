/*
 * Assembles a StoreDetailRepository from the remote API, the response data mapper and the local
 * time data source held in StoreDetailDataModule, the same three members
 * ProviderStoreDetailRepository passes.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.StoreDetailRepository

internal object ProvideTimeUserLeaveScreenRepository : () -> StoreDetailRepository {
    override fun invoke(): StoreDetailRepository {
        return StoreDetailRepository(
            StoreDetailDataModule.providerStoreDetailApi,
            StoreDetailDataModule.providerStoreDetailDataMapper,
            StoreDetailDataModule.provideTimeUserLeaveScreenLocalDataSourceImpl
        )
    }
}
