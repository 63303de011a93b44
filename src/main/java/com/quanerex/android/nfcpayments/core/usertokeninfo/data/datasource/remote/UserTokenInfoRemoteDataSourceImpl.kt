/*
 * Calls the API once per request and wraps the decoded response in a single-value Flow, so callers
 * get the same stream shape as other data sources.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote.api.UserTokenInfoApi
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.model.UserTokenInfoDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class UserTokenInfoRemoteDataSourceImpl(private val service: UserTokenInfoApi) :
    UserTokenInfoRemoteDataSource {

    /**
     * The request runs when this suspend function is called, not when the Flow is collected, and a
     * null site id throws IllegalStateException before any request.
     */
    override suspend fun getUserTokenInfo(from: String): Flow<UserTokenInfoDTO> =
        flowOf(service.fetchUserTokenInfo(AuthenticationFacade.getSiteId() ?: throw IllegalStateException(), from))
}
