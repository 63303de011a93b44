/*
 * Builds a ScheduleDomainMapper from the label domain mapper, passed positionally. The child
 * mapper provider consumes it as its schedule mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ScheduleDomainMapper

internal object ProviderScheduleDomainMapper : () -> ScheduleDomainMapper {

    override fun invoke(): ScheduleDomainMapper = ScheduleDomainMapper(StoreDetailPresentationModule.providerLabelDomainMapper)
}
