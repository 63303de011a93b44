/*
 * Builds a StaticConfigAttrsMapper from the button mapper, a track mapper from calling
 * trackAttrsMapper(), and the remittances card mapper, all taken from MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.container.mapper.StaticConfigAttrsMapper

internal object ProvideStaticConfigAttrsMapper : () -> StaticConfigAttrsMapper {
    override fun invoke() = StaticConfigAttrsMapper(
        buttonAttrsMapper = MapMapperProvider.buttonAttrsMapper.value,
        trackAttrsMapper = MapMapperProvider.trackAttrsMapper(),
        remittancesCardAttrsMapper = MapMapperProvider.remittancesCardAttrsMapper.value
    )
}
