/*
 * Assembles a DynamicConfigMapper from three dependencies taken from RepositoryProvider: the
 * button data mapper, the label data mapper and the track mapper.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.DynamicConfigMapper

internal object ProvideDynamicConfigMapper : () -> DynamicConfigMapper {
    override fun invoke(): DynamicConfigMapper {
        val buttonDataMapper = RepositoryProvider.buttonDataMapper.value
        val trackMapper = RepositoryProvider.trackMapper
        val labelDataMapper = RepositoryProvider.labelDataMapper.value
        // Arguments are bound by parameter name, so the order of the lookups above does not have
        // to match the constructor.
        return DynamicConfigMapper(
            buttonDataMapper = buttonDataMapper,
            labelDataMapper = labelDataMapper,
            trackMapper = trackMapper
        )
    }
}
