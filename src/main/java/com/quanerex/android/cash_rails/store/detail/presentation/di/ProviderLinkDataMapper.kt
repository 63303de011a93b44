/*
 * Builds a LinkDataMapper around the track mapper returned by
 * CommonsDependencies.provideTrackMapper(). This differs from the module's
 * providerTrackDataMapper, which the other mappers here use.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

internal object ProviderLinkDataMapper : () -> LinkDataMapper {
    override fun invoke(): LinkDataMapper {
        return LinkDataMapper(
            CommonsDependencies.provideTrackMapper()
        )
    }
}
