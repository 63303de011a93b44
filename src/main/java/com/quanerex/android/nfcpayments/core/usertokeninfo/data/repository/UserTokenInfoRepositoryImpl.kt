/*
 * Asks the remote data source for the token info and maps each emitted DTO to UserTokenInfoData.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.repository

import com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote.UserTokenInfoRemoteDataSource
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.model.UserTokenInfoData
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.repository.UserTokenInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UserTokenInfoRepositoryImpl(
    private val remoteDataSource: UserTokenInfoRemoteDataSource
) : UserTokenInfoRepository {

    override suspend fun getUserTokenInfo(from: String): Flow<UserTokenInfoData> {
        return remoteDataSource.getUserTokenInfo(from).map { it.toDomain() }
    }
}
