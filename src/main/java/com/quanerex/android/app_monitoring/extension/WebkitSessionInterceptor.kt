/*
 * Stores the frontend session id from session updates when the observability flag allows it, and
 * adds that id as a header to each webkit request.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Intercepta solicitudes de webkit y agrega el frontend session id a los headers.
 */
internal class WebkitSessionInterceptor(
    private val webkitObservabilityFlag: AMFlags = AMFlags.WEBKIT_OBSERVABILITY_SESSION,
) : SessionListener, BeforeLoadUrlInterceptor {

    private var sessionId: String? = null

    /**
     * Only the first instance built is published in the companion, and later instances leave it
     * unchanged.
     */
    init {
        if (instance == null) {
            instance = this
        }
    }

    /**
     * With the flag off, the id is ignored and any earlier stored id stays.
     */
    override fun onSessionId(id: String) {
        if (webkitObservabilityFlag.isEnabled) {
            sessionId = id
        }
    }

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        sessionId?.let {
            // Adding the pair replaces any header with the same name, and a copy is returned while
            // the original request is left as it was.
            val updatedHeaders = request.headers + (FRONTEND_SESSION_ID_HEADER to it)
            return request.copy(headers = updatedHeaders)
        }
        return request
    }

    companion object {
        private const val FRONTEND_SESSION_ID_HEADER = "x-frontend-session-id"
        internal var instance: WebkitSessionInterceptor? = null
    }
}
