/*
 * Passes logout requests straight through to remote data sources. logout hands the request builder
 * to the current source, and logoutLegacy hands the access token to the legacy source. Both
 * suspend and return the source's nullable body unchanged. If no sources are passed in, the
 * constructor defaults create them.
 */
package com.quanerex.android.authentication.logout.infrastructure.repository

import com.quanerex.android.authentication.logout.data.source.LogoutLegacyRemoteDataSource
import com.quanerex.android.authentication.logout.data.source.LogoutRemoteDataSource
import com.quanerex.android.authentication.logout.domain.model.LogoutLegacyResponseBody
import com.quanerex.android.authentication.logout.domain.model.LogoutRequestBuilder
import com.quanerex.android.authentication.logout.domain.model.LogoutResponseBody

internal class LogoutRepository constructor(
    private val remoteDataSource: LogoutRemoteDataSource = LogoutRemoteDataSource(),
    private val remoteLegacyDataSource: LogoutLegacyRemoteDataSource = LogoutLegacyRemoteDataSource()
) {

    suspend fun logout(logoutRequestBuilder: LogoutRequestBuilder): LogoutResponseBody? =
        remoteDataSource.logout(logoutRequestBuilder)

    suspend fun logoutLegacy(accessToken: String): LogoutLegacyResponseBody? =
        remoteLegacyDataSource.logout(accessToken)
}
