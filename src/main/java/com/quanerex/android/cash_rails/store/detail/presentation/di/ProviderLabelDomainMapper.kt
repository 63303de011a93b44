/*
 * Builds a LabelDomainMapper on top of the Andes domain mapper. The address, rating, step,
 * schedule, reference and text mappers all depend on it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelDomainMapper

internal object ProviderLabelDomainMapper : () -> LabelDomainMapper {

    override fun invoke(): LabelDomainMapper = LabelDomainMapper(
        StoreDetailPresentationModule.providerAndesDomainMapper
    )
}
