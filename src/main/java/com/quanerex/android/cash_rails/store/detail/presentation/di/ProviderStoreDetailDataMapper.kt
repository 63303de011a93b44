/*
 * Builds the StoreDetailDataMapper from the component mapper, the status mapper and the model
 * mapper. Both repository providers in this package pass it as their second argument.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.StoreDetailDataMapper

internal object ProviderStoreDetailDataMapper : () -> StoreDetailDataMapper {
    override fun invoke(): StoreDetailDataMapper {
        return StoreDetailDataMapper(
            StoreDetailDataModule.providerStoreDetailComponentDataMapper,
            StoreDetailDataModule.providerStatusApiMapper,
            StoreDetailDataModule.providerModelDataMapper
        )
    }
}
