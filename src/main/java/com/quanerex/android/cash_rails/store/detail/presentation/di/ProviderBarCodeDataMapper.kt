/*
 * Builds the commons BarCodeDataMapper from the module's share and label-child mappers.
 * ReferenceDataMapper takes it as its third argument.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.BarCodeDataMapper

internal object ProviderBarCodeDataMapper : () -> BarCodeDataMapper {
    override fun invoke(): BarCodeDataMapper {
        return BarCodeDataMapper(
            StoreDetailDataModule.providerShareDataMapper,
            StoreDetailDataModule.providerLabelChildDataMapper
        )
    }
}
