/*
 * A suspend function object that writes one user into the repository's cache. It casts the data
 * source to UserCacheDataSourceImpl, and that cast throws ClassCastException for any other
 * implementation.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.UserCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser

internal class SaveCacheLambda(
    private val repository: UserRepositoryImpl,
    private val localUser: LocalUser,
) :

    suspend () -> Unit {
    override suspend fun invoke() {
        (repository.cacheDataSource as UserCacheDataSourceImpl).save(localUser)
    }
}
