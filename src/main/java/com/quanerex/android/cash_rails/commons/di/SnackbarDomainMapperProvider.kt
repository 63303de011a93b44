/*
 * Supplies a PresentationMapper as the snackbar domain mapper, building a new one with no
 * arguments on each invoke.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.mapper.PresentationMapper

internal object SnackbarDomainMapperProvider : () -> PresentationMapper {

    override fun invoke(): PresentationMapper {
        return PresentationMapper()
    }
}
