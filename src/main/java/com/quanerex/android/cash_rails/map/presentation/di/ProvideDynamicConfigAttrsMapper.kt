/*
 * Builds a DynamicConfigAttrsMapper from three MapMapperProvider entries: the button and label
 * mappers are read through .value, and the track mapper comes from calling trackAttrsMapper().
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.container.mapper.DynamicConfigAttrsMapper

internal object ProvideDynamicConfigAttrsMapper : () -> DynamicConfigAttrsMapper {
    override fun invoke() = DynamicConfigAttrsMapper(
        buttonAttrsMapper = MapMapperProvider.buttonAttrsMapper.value,
        trackAttrsMapper = MapMapperProvider.trackAttrsMapper(),
        labelAttrsMapper = MapMapperProvider.labelAttrsMapper.value
    )
}
