/*
 * Builds a ButtonDataMapper around RepositoryProvider's track mapper and returns a new mapper on
 * every invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.ButtonDataMapper

internal object ProvideButtonDataMapper : () -> ButtonDataMapper {
    override fun invoke(): ButtonDataMapper {
        val trackMapper = RepositoryProvider.trackMapper
        return ButtonDataMapper(trackMapper)
    }
}
