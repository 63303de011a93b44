/*
 * Builds a ReferenceDataMapper from the QR, numeric and barcode mappers, in that positional order.
 * ChildDataDomainMapper receives it as the third of its ten arguments.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ReferenceDataMapper

internal object ProviderReferenceDataMapper : () -> ReferenceDataMapper {
    override fun invoke(): ReferenceDataMapper {
        return ReferenceDataMapper(
            StoreDetailDataModule.providerQrDataMapper,
            StoreDetailDataModule.providerNumericDataMapper,
            StoreDetailDataModule.providerBarCodeDataMapper
        )
    }
}
