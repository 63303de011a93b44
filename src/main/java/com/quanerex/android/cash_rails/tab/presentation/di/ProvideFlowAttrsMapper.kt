package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.flow.mapper.FlowAttrsMapper

/**
 * Provider for [FlowAttrsMapper].
 *
 * It passes [PresentationDependencies.trackAttrsMapper] as the track attributes mapper dependency.
 */
internal object ProvideFlowAttrsMapper : () -> FlowAttrsMapper {
    /**
     * Every call creates a new FlowAttrsMapper and reads trackAttrsMapper from
     * PresentationDependencies at that moment.
     */
    override fun invoke(): FlowAttrsMapper =
        FlowAttrsMapper(
            trackAttrsMapper = PresentationDependencies.trackAttrsMapper,
        )
}
