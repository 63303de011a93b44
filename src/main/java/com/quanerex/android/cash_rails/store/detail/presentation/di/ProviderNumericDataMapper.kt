/*
 * Builds a NumericDataMapper from the label-child mapper, the share mapper and the
 * ValidateTimeUserLeaveScreen validator. It is the only mapper in this package that receives that
 * validator.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.NumericDataMapper

internal object ProviderNumericDataMapper : () -> NumericDataMapper {
    override fun invoke(): NumericDataMapper {
        return NumericDataMapper(
            StoreDetailDataModule.providerLabelChildDataMapper,
            StoreDetailDataModule.providerShareDataMapper,
            StoreDetailDataModule.provideValidateTimeUserLeaveScreen
        )
    }
}
