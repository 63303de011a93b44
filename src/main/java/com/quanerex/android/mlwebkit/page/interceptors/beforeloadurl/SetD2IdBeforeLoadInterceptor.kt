/*
 * Adds an x-d2id header holding the device id supplied at construction to every request, but only
 * when that id is not null.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

@Deprecated(
    message = "This class is deprecated and moved to component module." +
        " This will be removed in future versions."
)
internal class SetD2IdBeforeLoadInterceptor(private val deviceId: String?) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // Only null skips the header; an empty id string is still sent as an empty x-d2id value.
        return if (deviceId != null) {
            request.copy(headers = request.headers + (HEADER_DEVICE_ID to deviceId))
        } else {
            request
        }
    }

    companion object {
        private const val HEADER_DEVICE_ID = "x-d2id"
    }
}
