/*
 * Adds the current session's device profile id as an x-meli-session-id header before a URL loads.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class MeliSessionIdHeaderInterceptor : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        val deviceProfileId = AuthenticationFacade.getSession()?.getDeviceProfileId()

        // With no session or no device profile id, the request passes through unchanged, so the
        // header is only sent with a real id.
        if (deviceProfileId == null) {
            return request
        }

        return request.copy(
            headers = request.headers + ("x-meli-session-id" to deviceProfileId)
        )
    }

    companion object
}
