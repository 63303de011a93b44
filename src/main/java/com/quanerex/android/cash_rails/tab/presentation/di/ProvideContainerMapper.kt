/*
 * Stateless object typed as a no-argument function, so calling it like a function yields a
 * ContainerMapper.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.container.mapper.ContainerMapper

/**
 * Provider for [ContainerMapper].
 *
 * Wires the container-level mapper with [PresentationDependencies.trackAttrsMapper].
 */
internal object ProvideContainerMapper : () -> ContainerMapper {
    /**
     * Each call constructs a new mapper, reading the track mapper at that moment.
     */
    override fun invoke(): ContainerMapper =
        ContainerMapper(
            trackAttrsMapper = PresentationDependencies.trackAttrsMapper,
        )
}
