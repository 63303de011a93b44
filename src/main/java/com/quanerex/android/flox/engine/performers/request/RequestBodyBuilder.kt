package com.quanerex.android.flox.engine.performers.request

import com.quanerex.android.flox.engine.flox_models.Scope
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds what a flox request must carry: in mode [MODE_ACCESS_TOKEN] the access token (value) as a
 * bearer authorization; in every mode a PARAM scope as the "scope" query parameter.
 */
class RequestBodyBuilder(
    private val value: String?,
    private val scope: Scope?,
    private val mode: Int,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        if (mode == MODE_ACCESS_TOKEN && !value.isNullOrEmpty() && original.header(AUTHORIZATION) == null) {
            builder.header(AUTHORIZATION, "Bearer $value")
        }
        if (scope != null && scope.type == Scope.Type.PARAM && scope.value.isNotEmpty()) {
            builder.url(original.url.newBuilder().setQueryParameter(SCOPE_PARAM, scope.value).build())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val MODE_ACCESS_TOKEN = 0
        const val MODE_PATH = 1
        private const val AUTHORIZATION = "Authorization"
        private const val SCOPE_PARAM = "scope"
    }
}
