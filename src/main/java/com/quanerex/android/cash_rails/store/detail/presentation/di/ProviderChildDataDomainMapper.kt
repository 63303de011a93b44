/*
 * Builds the ChildDataDomainMapper from ten module-provided mappers: title, step, reference,
 * action, message, schedule, divider, footer, action-image and button. The arguments are
 * positional, so their order has to follow the constructor's parameter order. Through the title,
 * step, schedule and reference mappers, several of these rest on the label-child mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ChildDataDomainMapper

internal object ProviderChildDataDomainMapper : () -> ChildDataDomainMapper {
    override fun invoke(): ChildDataDomainMapper {
        return ChildDataDomainMapper(
            StoreDetailDataModule.providerTitleChildDataMapper,
            StoreDetailDataModule.providerStepDataMapper,
            StoreDetailDataModule.providerReferenceDataMapper,
            StoreDetailDataModule.providerActionDataMapper,
            StoreDetailDataModule.providerMessageDataMapper,
            StoreDetailDataModule.providerScheduleDataMapper,
            StoreDetailDataModule.providerDividerDataMapper,
            StoreDetailDataModule.providerFooterDataMapper,
            StoreDetailDataModule.providerActionImageDataMapper,
            StoreDetailDataModule.providerButtonDataMapper
        )
    }
}
