package com.quanerex.android.fuji.networkcache.model

import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model
import okhttp3.Request

/**
 * Represents a Request's property considered for an idempotency key.
 * Could be a QUERY or HEADER parameter specified on the
 * [FujiCacheable.IdempotencyParameter].
 */
@Model
internal data class RequestParameter(
    val type: FujiCacheable.ParameterType,
    val name: String,
    val value: String?
) {

    internal fun withValueFrom(request: Request): RequestParameter =
        withValueFrom(Uri.parse(request.url.toString()), request.headers.toMap())

    /**
     * Returns a copy, leaving this instance unchanged; value becomes null when the query parameter
     * or header is absent.
     */
    internal fun withValueFrom(url: Uri, headers: Map<String, String>): RequestParameter {
        val value = when (type) {
            FujiCacheable.ParameterType.QUERY -> url.getQueryParameter(name)
            // Plain map lookup, so the name must match the header key exactly.
            FujiCacheable.ParameterType.HEADER -> headers[name]
        }

        return copy(value = value)
    }
}
