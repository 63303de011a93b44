/*
 * Builds a StepDomainMapper from the label domain mapper. The child mapper provider consumes it as
 * its step mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.StepDomainMapper

internal object ProviderStepDomainMapper : () -> StepDomainMapper {

    override fun invoke(): StepDomainMapper = StepDomainMapper(
        StoreDetailPresentationModule.providerLabelDomainMapper
    )
}
