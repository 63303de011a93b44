/*
 * Builds an ActionDataMapper from the title-child and button mappers in StoreDetailDataModule,
 * passed positionally in that order to match the constructor.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ActionDataMapper

internal object ProviderActionDataMapper : () -> ActionDataMapper {
    override fun invoke(): ActionDataMapper {
        return ActionDataMapper(
            StoreDetailDataModule.providerTitleChildDataMapper,
            StoreDetailDataModule.providerButtonDataMapper
        )
    }
}
