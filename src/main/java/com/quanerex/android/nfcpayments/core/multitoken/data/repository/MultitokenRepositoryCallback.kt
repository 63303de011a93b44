package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import kotlinx.coroutines.flow.Flow

/**
 * The store of the card owner. Implemented by UserRepositoryImpl.
 */
interface MultitokenRepositoryCallback {
    suspend fun getById(id: String): Flow<LocalUser>

    suspend fun save(localUser: LocalUser)
}
