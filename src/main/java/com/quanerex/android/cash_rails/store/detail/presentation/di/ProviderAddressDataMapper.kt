/*
 * Builds an AddressDataMapper that relies on the label-child mapper from StoreDetailDataModule,
 * making a new one per call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.AddressDataMapper

internal object ProviderAddressDataMapper : () -> AddressDataMapper {
    override fun invoke(): AddressDataMapper {
        return AddressDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
