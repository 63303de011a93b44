package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import kotlinx.coroutines.flow.Flow

/**
 * The card owner kept on the device (local database). Implemented by UserLocalDataSourceImpl.
 */
interface LocalMultitokenKeys {
    suspend fun getById(userId: String?): Flow<LocalUser>

    suspend fun save(user: LocalUser)
}
