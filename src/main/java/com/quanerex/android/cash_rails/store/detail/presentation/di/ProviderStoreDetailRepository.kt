/*
 * Assembles a StoreDetailRepository from the API, the data mapper and the local time data source
 * in StoreDetailDataModule. These are the same three arguments that
 * ProvideTimeUserLeaveScreenRepository passes.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.StoreDetailRepository

internal object ProviderStoreDetailRepository : () -> StoreDetailRepository {
    override fun invoke(): StoreDetailRepository {
        return StoreDetailRepository(
            StoreDetailDataModule.providerStoreDetailApi,
            StoreDetailDataModule.providerStoreDetailDataMapper,
            StoreDetailDataModule.provideTimeUserLeaveScreenLocalDataSourceImpl
        )
    }
}
