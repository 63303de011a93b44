/*
 * Turns a LogoutRequestBuilder into a request body, then sends it through the REST adapter's
 * service. The suspend call yields a possibly null LogoutResponseBody.
 */
package com.quanerex.android.authentication.logout.data.source

import com.quanerex.android.authentication.logout.domain.model.LogoutRequestBuilder
import com.quanerex.android.authentication.logout.domain.model.LogoutResponseBody
import com.quanerex.android.authentication.logout.infrastructure.networking.LogoutRestAdapter

internal class LogoutRemoteDataSource(
    private val adapter: LogoutRestAdapter = LogoutRestAdapter()
) {
    internal suspend fun logout(logoutRequestBuilder: LogoutRequestBuilder): LogoutResponseBody? {
        val logoutRequestBody = logoutRequestBuilder.build()
        return adapter.getService().logout(logoutRequestBody)

    }
}
