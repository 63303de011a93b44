/*
 * Holds at most one user in memory behind a coroutine mutex. Save overwrites any previous user,
 * and delete clears it so get returns null.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In-memory user cache; every access is serialized through a mutex.
 * */
internal class UserCacheDataSourceImpl : MultitokenCacheKeys {

    private var user: LocalUser? = null

    /**
     * Reads take the lock too, so get sees a finished save or delete.
     */
    private val mutex = Mutex()

    override suspend fun save(user: LocalUser) {
        mutex.withLock {
            this.user = user
        }
    }

    override suspend fun get(): LocalUser? {
        mutex.withLock {
            return user
        }
    }

    override suspend fun delete() {
        mutex.withLock {
            this.user = null
        }
    }
}
