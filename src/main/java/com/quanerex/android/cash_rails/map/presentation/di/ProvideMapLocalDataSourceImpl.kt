/*
 * Builds a new InSituLocalDataSource on each call from the in-situ preference wrapper and the IO
 * dispatcher held by RepositoryProvider, passing both by name.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.local.InSituLocalDataSource

internal object ProvideMapLocalDataSourceImpl : () -> InSituLocalDataSource {
    override fun invoke(): InSituLocalDataSource {
        val mapPreference = RepositoryProvider.inSituPreference.value
        val ioDispatcher = RepositoryProvider.ioDispatcher.value
        return InSituLocalDataSource(preference = mapPreference, ioDispatcher = ioDispatcher)
    }
}
