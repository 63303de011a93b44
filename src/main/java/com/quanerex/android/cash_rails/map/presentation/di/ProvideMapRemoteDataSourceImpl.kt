/*
 * Creates a MapRemoteDataSourceImpl backed by RepositoryProvider's MapApi client, and builds a new
 * data source on every invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.remote.MapRemoteDataSourceImpl

internal object ProvideMapRemoteDataSourceImpl : () -> MapRemoteDataSourceImpl {
    override fun invoke(): MapRemoteDataSourceImpl {
        val api = RepositoryProvider.mapApi.value
        return MapRemoteDataSourceImpl(api = api)
    }
}
