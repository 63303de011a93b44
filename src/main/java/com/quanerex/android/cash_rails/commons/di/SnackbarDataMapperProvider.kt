/*
 * Builds a new SnackbarDataMapper on each invoke, wired with the track mapper returned by
 * CommonsDependencies.trackMapper().
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.SnackbarDataMapper

internal object SnackbarDataMapperProvider : () -> SnackbarDataMapper {

    override fun invoke(): SnackbarDataMapper {
        return SnackbarDataMapper(
            CommonsDependencies.trackMapper()
        )
    }
}
