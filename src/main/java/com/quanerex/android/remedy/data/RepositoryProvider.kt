/*
 * Hands out shared IvRepository and CongratsRepository instances, each built on a remote data
 * source that sits over a service client. The first call for each type stores the repository in
 * its companion's instance field, and later calls return that stored object.
 */
package com.quanerex.android.remedy.data

import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.LongTimeoutServiceClient
import com.quanerex.android.remedy.data.repositories.CongratsRepository
import com.quanerex.android.remedy.data.repositories.IvRepository
import com.quanerex.android.remedy.data.source.remote.CongratsRemoteDataSource
import com.quanerex.android.remedy.data.source.remote.IvRemoteDataSource

object RepositoryProvider {

    fun provideIvRepository(): IvRepository {
        // A new data source is built on every call, but it is used only when no repository has
        // been stored yet.
        val remoteDataFactory = IvRemoteDataSource(LongTimeoutServiceClient.getInstance())
        // Shared instance, created once under double-checked locking
        return IvRepository.instance ?: synchronized(IvRepository) {
            IvRepository.instance ?: IvRepository(remoteDataFactory).also { IvRepository.instance = it }
        }
    }

    fun provideCongratsRepository(): CongratsRepository {
        val remoteDataSource = CongratsRemoteDataSource(KycServiceClient.getInstance())
        // Shared instance, created once under double-checked locking
        return CongratsRepository.instance ?: synchronized(CongratsRepository) {
            CongratsRepository.instance ?: CongratsRepository(remoteDataSource).also { CongratsRepository.instance = it }
        }
    }

}
