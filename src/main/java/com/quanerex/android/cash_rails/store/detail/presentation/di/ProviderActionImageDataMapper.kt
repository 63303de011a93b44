/*
 * Builds an ActionImageDataMapper from four StoreDetailDataModule members: title-child mapper,
 * image mapper, instruction factory and track mapper. The image mapper is itself built from that
 * same factory and track mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ActionImageDataMapper

internal object ProviderActionImageDataMapper : () -> ActionImageDataMapper {
    override fun invoke(): ActionImageDataMapper {
        return ActionImageDataMapper(
            StoreDetailDataModule.providerTitleChildDataMapper,
            StoreDetailDataModule.providerImageDataMapper,
            StoreDetailDataModule.providerInstructionFactory,
            StoreDetailDataModule.providerTrackDataMapper
        )
    }
}
