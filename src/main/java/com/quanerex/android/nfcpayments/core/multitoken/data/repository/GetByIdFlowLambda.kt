/*
 * Looks up a user by id for UserRepositoryImpl, reading the cache first and the local store
 * second. A cached user is returned only when its id matches. Otherwise the cache is cleared, and
 * the local store's first emission for that id is returned. If that emission is missing, a new
 * user with that id is saved through the repository.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.UserCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.UserLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

internal class GetByIdFlowLambda(
    private val repository: UserRepositoryImpl,
    private val userId: String,
) :
    suspend () -> Flow<LocalUser?> {
    override suspend fun invoke(): Flow<LocalUser?> {
        val cacheUser = (repository.cacheDataSource as UserCacheDataSourceImpl).get()
        return when {
            cacheUser != null && cacheUser.id == userId -> {
                flowOf(cacheUser)
            }
            else -> {
                (repository.cacheDataSource as UserCacheDataSourceImpl).delete()
                // firstOrNull waits for the first emitted value, and gives null if the flow
                // completes without emitting.
                val localUser = (repository.localDataSource as UserLocalDataSourceImpl).getById(userId).firstOrNull()
                // A missing user is created and stored, but the emitted value stays null.
                if (localUser == null) {
                    repository.save(LocalUser(userId))
                }
                flowOf(localUser)
            }
        }
    }
}
