/*
 * Builds a ReferenceDomainMapper from the label domain mapper and a track attribute mapper
 * returned by CommonsDiModule.trackAttrsMapper(). Each invoke call constructs a new mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ReferenceDomainMapper

internal object ProviderReferenceDomainMapper : () -> ReferenceDomainMapper {

    override fun invoke(): ReferenceDomainMapper = ReferenceDomainMapper(
        labelDomainMapper = StoreDetailPresentationModule.providerLabelDomainMapper,
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper()
    )
}
