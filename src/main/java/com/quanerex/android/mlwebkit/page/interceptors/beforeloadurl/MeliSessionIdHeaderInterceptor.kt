/*
 * Adds an x-meli-session-id header carrying the current session's deviceProfileId, which is looked
 * up from AuthenticationFacade on every load.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

@Deprecated(
    message = "This class is deprecated and moved to component module." +
        " This will be removed in future versions."
)
internal class MeliSessionIdHeaderInterceptor : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // With no session, or a session without a deviceProfileId, the request goes out unchanged
        // rather than with an empty header.
        val session = AuthenticationFacade.getSession() ?: return request
        val deviceProfileId = session.deviceProfileId ?: return request
        return request.copy(headers = request.headers + (HEADER_SESSION_ID to deviceProfileId))
    }

    companion object {
        private const val HEADER_SESSION_ID = "x-meli-session-id"
    }
}
