package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.flow.mapper.CodeStatusAttrsMapper

/**
 * Provider for [CodeStatusAttrsMapper].
 *
 * It passes [PresentationDependencies.trackAttrsMapper] as the track attributes mapper dependency.
 */
internal object ProvideCodeStatusAttrsMapper : () -> CodeStatusAttrsMapper {
    /**
     * Builds a new mapper on every call; the track mapper is read from PresentationDependencies at
     * call time.
     */
    override fun invoke(): CodeStatusAttrsMapper =
        CodeStatusAttrsMapper(
            trackAttrsMapper = PresentationDependencies.trackAttrsMapper,
        )
}
