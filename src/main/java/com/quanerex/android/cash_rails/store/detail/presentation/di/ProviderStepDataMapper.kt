/*
 * Builds the commons StepDataMapper on the label-child mapper from StoreDetailDataModule.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.StepDataMapper

internal object ProviderStepDataMapper : () -> StepDataMapper {
    override fun invoke(): StepDataMapper {
        return StepDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
