/*
 * Builds an ImageDataMapper from the instruction factory and track mapper in
 * StoreDetailDataModule. ButtonDataMapper also takes both of these.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ImageDataMapper

internal object ProviderImageDataMapper : () -> ImageDataMapper {
    override fun invoke(): ImageDataMapper {
        return ImageDataMapper(
            StoreDetailDataModule.providerInstructionFactory,
            StoreDetailDataModule.providerTrackDataMapper
        )
    }
}
