/*
 * Assembles MapMapper from three RepositoryProvider dependencies: the track mapper, the
 * instruction builder and the button hierarchy mapper. Each one is passed by parameter name.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.MapMapper

internal object ProvideMapMapper : () -> MapMapper {
    override fun invoke(): MapMapper {
        val trackMapper = RepositoryProvider.trackMapper
        val instructionBuilder = RepositoryProvider.instructionBuilder.value
        val hierarchyMapper = RepositoryProvider.andesButtonHierarchyMapper.value
        return MapMapper(
            trackMapper = trackMapper,
            instructionBuilder = instructionBuilder,
            hierarchyMapper = hierarchyMapper
        )
    }
}
