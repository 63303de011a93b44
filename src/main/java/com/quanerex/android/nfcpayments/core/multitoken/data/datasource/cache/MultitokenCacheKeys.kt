package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser

/**
 * The in-memory cache of the card owner. Implemented by UserCacheDataSourceImpl.
 */
interface MultitokenCacheKeys {
    suspend fun save(user: LocalUser)

    suspend fun get(): LocalUser?

    suspend fun delete()
}
