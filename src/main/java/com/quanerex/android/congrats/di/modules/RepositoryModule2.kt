/*
 * Lazily builds one Repository, forcing the remote module's lazy ServicesApi on first read.
 */
package com.quanerex.android.congrats.di.modules

internal class RepositoryModule2(val remoteDataSourceModule: RemoteDataSourceModule) {

    val lazyRepository: Lazy<Repository> = lazy {
        Repository(remoteDataSourceModule.lazyApi.value)
    }
}
