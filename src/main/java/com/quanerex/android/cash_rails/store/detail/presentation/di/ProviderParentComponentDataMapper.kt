/*
 * Builds a ParentComponentDataMapper from the child mapper and the collapsable-based DataMapper.
 * StoreDetailComponentDataMapper then takes this mapper as its first argument.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ParentComponentDataMapper

internal object ProviderParentComponentDataMapper : () -> ParentComponentDataMapper {
    override fun invoke(): ParentComponentDataMapper {
        return ParentComponentDataMapper(
            StoreDetailDataModule.providerChildMapper,
            StoreDetailDataModule.providerDataMapper
        )
    }
}
