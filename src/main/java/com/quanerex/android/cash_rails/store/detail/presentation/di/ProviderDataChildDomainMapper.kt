/*
 * Builds a DataChildDomainMapper around a DataChildMapper that is constructed inline from the text
 * mapper and a track attribute mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.DataChildDomainMapper
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.DataChildMapper

internal object ProviderDataChildDomainMapper : () -> DataChildDomainMapper {

    /**
     * The inner DataChildMapper has no provider of its own, so each invoke builds a new one
     * alongside the outer mapper.
     */
    override fun invoke(): DataChildDomainMapper = DataChildDomainMapper(
        dataChildMapper = DataChildMapper(StoreDetailPresentationModule.providerTitleDomainMapper, CommonsDiModule.trackAttrsMapper())
    )
}
