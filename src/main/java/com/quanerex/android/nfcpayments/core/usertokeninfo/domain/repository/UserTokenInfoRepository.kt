package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.repository

import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.model.UserTokenInfoData
import kotlinx.coroutines.flow.Flow

/**
 * The user's token info (enrolled for NFC, securely authenticated), asked for on behalf of the
 * flow named by from.
 */
interface UserTokenInfoRepository {
    suspend fun getUserTokenInfo(from: String): Flow<UserTokenInfoData>
}
