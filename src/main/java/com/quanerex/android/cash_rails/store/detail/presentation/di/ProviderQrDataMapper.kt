/*
 * Builds a QrDataMapper that depends only on the label-child mapper from StoreDetailDataModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.QrDataMapper

internal object ProviderQrDataMapper : () -> QrDataMapper {
    override fun invoke(): QrDataMapper {
        return QrDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
