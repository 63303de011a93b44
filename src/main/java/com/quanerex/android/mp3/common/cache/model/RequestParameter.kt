/*
 * Describes one query or header parameter and resolves its value from an OkHttp request, or from a
 * parsed Uri plus a header map.
 */
package com.quanerex.android.mp3.common.cache.model

import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model
import okhttp3.Request

@Model
data class RequestParameter(val type: ParameterType, val name: String, val value: String?) {
    internal fun withValueFrom(request: Request): RequestParameter =
        withValueFrom(
            Uri.parse(request.url.toString()),
            request.headers.toMap()
        )

    internal fun withValueFrom(url: Uri, headers: Map<String, String>): RequestParameter {
        val valueFound: String? = when (type) {
            ParameterType.QUERY -> url.getQueryParameter(name)
            ParameterType.HEADER -> headers[name]
        }
        // Returns a copy and leaves this instance unchanged. A parameter absent from the request
        // gets a null value.
        return copy(value = valueFound)
    }
}
