/*
 * Builds the user-blocker repository from a remote source over a shared REST service and a local
 * source over preferences. The service is kept in NetworkingHolder and the repository in the
 * companion instance of UserBlockerRepositoryImpl, so later calls reuse both. reset() on the
 * repository clears only the repository, so the service outlives it.
 */
package com.quanerex.android.user_blocker.data

import android.content.Context
import android.net.ConnectivityManager
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepositoryImpl
import com.quanerex.android.user_blocker.data.services.UserBlockerService
import com.quanerex.android.user_blocker.data.sources.UserBlockerLocalDataSource
import com.quanerex.android.user_blocker.data.sources.UserBlockerRemoteDataSource
import com.quanerex.android.user_blocker.networking.NetworkingHolder
import com.quanerex.android.user_blocker.networking.interceptors.HeaderInterceptor
import com.quanerex.android.user_blocker.networking.interceptors.MigrationHeaderInterceptor
import com.quanerex.android.user_blocker.networking.interceptors.NoConnectivityInterceptor
import com.quanerex.android.user_blocker.networking.interceptors.TimeoutHeaderInterceptor
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import java.util.concurrent.TimeUnit

object UserBlockerRepositoryFactory {
    fun provideRepository(context: Context): UserBlockerRepositoryImpl {

        // Refers to the companion object, which holds the shared instance and is the lock that
        // reset() also takes.
        val repositoryImpl = UserBlockerRepositoryImpl
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The service is built once and shared by later calls
        if (NetworkingHolder.blockerService == null) {
            // Connect, read and write each time out after 5 seconds, and the interceptors are
            // added in the listed order.
            NetworkingHolder.blockerService = RestClient.createBuilder("https://api.wallet.example/mobile/")
                .setConnectTimeout(5L, TimeUnit.SECONDS)
                .setReadTimeout(5L, TimeUnit.SECONDS)
                .setWriteTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(NoConnectivityInterceptor(connectivityManager))
                .addInterceptor(MigrationHeaderInterceptor())
                .addInterceptor(TimeoutHeaderInterceptor())
                .addInterceptor(HeaderInterceptor())
                .createService(UserBlockerService::class.java)
        }
        val blockerService = NetworkingHolder.blockerService as UserBlockerService
        val userBlockerRemoteDataSource = UserBlockerRemoteDataSource(blockerService)

        val preferences = UserBlockerPreferences.getInstance(context)
        val userBlockerLocalDataSource = UserBlockerLocalDataSource(preferences)

        // An existing instance is returned as is, leaving the data sources just built unused;
        // otherwise a new repository is created under the companion lock.
        return repositoryImpl.instance ?: synchronized(repositoryImpl) {
            UserBlockerRepositoryImpl(
                userBlockerRemoteDataSource,
                userBlockerLocalDataSource
            ).also {
                // Stored so that later calls return this same repository until reset() clears it.
                repositoryImpl.instance = it
            }
        }
    }

}
