/*
 * Sends a logout call for an access token through the legacy REST adapter's service, suspending
 * until it returns a possibly null response body.
 */
package com.quanerex.android.authentication.logout.data.source

import com.quanerex.android.authentication.logout.domain.model.LogoutLegacyResponseBody
import com.quanerex.android.authentication.logout.infrastructure.networking.LogoutLegacyRestAdapter

internal class LogoutLegacyRemoteDataSource(
    private val adapter: LogoutLegacyRestAdapter = LogoutLegacyRestAdapter()
) {

    internal suspend fun logout(accessToken: String): LogoutLegacyResponseBody? {
        return adapter.getService().logout(accessToken)
    }
}
