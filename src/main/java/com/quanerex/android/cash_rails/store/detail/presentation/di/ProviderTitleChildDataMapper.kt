/*
 * Builds the commons TitleChildDataMapper on the label-child mapper. The header, action,
 * action-image, child-data and collapsable mappers all take it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleChildDataMapper

internal object ProviderTitleChildDataMapper : () -> TitleChildDataMapper {
    override fun invoke(): TitleChildDataMapper {
        return TitleChildDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
