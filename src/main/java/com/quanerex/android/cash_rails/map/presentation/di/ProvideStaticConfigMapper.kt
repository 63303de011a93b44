/*
 * Assembles StaticConfigMapper from four RepositoryProvider dependencies: the button data mapper,
 * the list-brand data mapper, the Andes button mapper and the track mapper.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.StaticConfigMapper

internal object ProvideStaticConfigMapper : () -> StaticConfigMapper {
    override fun invoke(): StaticConfigMapper {
        val buttonDataMapper = RepositoryProvider.buttonDataMapper.value
        val trackMapper = RepositoryProvider.trackMapper
        val listBrandDataMapper = RepositoryProvider.listBrandDataMapper.value
        val andesButtonMapper = RepositoryProvider.andesButtonMapper.value
        // Arguments are passed by name, so the lookups above can be reordered without changing
        // which dependency goes where.
        return StaticConfigMapper(
            buttonDataMapper = buttonDataMapper,
            trackMapper = trackMapper,
            listBrandDataMapper = listBrandDataMapper,
            andesButtonMapper = andesButtonMapper
        )
    }
}
