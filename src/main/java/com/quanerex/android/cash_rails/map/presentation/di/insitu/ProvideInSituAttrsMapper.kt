/*
 * Creates a new InSituAttrsMapper on each call, passing it the TrackAttrsMapper held by
 * MapDomainProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituAttrsMapper

internal object ProvideInSituAttrsMapper : () -> InSituAttrsMapper {

    override fun invoke() = InSituAttrsMapper(
        trackAttrsMapper = MapDomainProvider.trackAttrsMapper
    )

}
