/*
 * Builds a MapContainerAttrsMapper by combining a tracking mapper from calling trackAttrsMapper()
 * with the location action factory read from MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.container.mapper.MapContainerAttrsMapper

internal object ProvideMapContainerAttrsMapper : () -> MapContainerAttrsMapper {
    override fun invoke() = MapContainerAttrsMapper(
        trackAttrsMapper = MapMapperProvider.trackAttrsMapper(),
        locationActionFactory = MapMapperProvider.locationActionFactory.value
    )
}
