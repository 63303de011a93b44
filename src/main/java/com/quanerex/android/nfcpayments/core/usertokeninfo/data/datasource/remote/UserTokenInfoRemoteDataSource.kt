package com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote

import com.quanerex.android.nfcpayments.core.usertokeninfo.data.model.UserTokenInfoDTO
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the user's token info from the backend for the flow named by from.
 */
internal interface UserTokenInfoRemoteDataSource {
    suspend fun getUserTokenInfo(from: String): Flow<UserTokenInfoDTO>
}
