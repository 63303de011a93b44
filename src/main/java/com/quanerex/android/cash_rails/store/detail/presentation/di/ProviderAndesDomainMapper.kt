/*
 * Builds an AndesDomainMapper whose sole dependency is the track attribute mapper returned by
 * CommonsDiModule.trackAttrsMapper(). The footer, label and message providers take this mapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.AndesDomainMapper

internal object ProviderAndesDomainMapper : () -> AndesDomainMapper {

    override fun invoke(): AndesDomainMapper = AndesDomainMapper(
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper()
    )
}
