/*
 * Wraps a failure with its optional Retrofit response and API error code, and reads the error
 * body, request id, URL and status back from that response.
 */
package com.quanerex.android.da_ops_management.core.common.data.exception

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ErrorApiModel
import retrofit2.Response

data class TraceableError(
    val exception: Throwable,
    val retrofitResponse: Response<*>? = null,
    val apiErrorCode: ApiErrorCode? = ApiErrorCode.GENERIC_ERROR
) : Exception() {

    fun getErrorApiModel(): ErrorApiModel? {
        val adapter: TypeAdapter<ErrorApiModel> = Gson().getAdapter(ErrorApiModel::class.java)
        return try {
            // Any exception while parsing the body is swallowed and reported as null.
            adapter.fromJson(retrofitResponse?.errorBody()?.string())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns an empty string, not null, when there is no response or header.
     */
    fun getRequestId(): String = retrofitResponse?.raw()?.headers?.get("x-request-id").orEmpty()

    fun getRequestedUrl(): String? = retrofitResponse?.raw()?.request?.url?.toUrl()?.toString()

    fun getStatusCode(): Int? = retrofitResponse?.raw()?.code

    /**
     * A null apiErrorCode falls back to GENERIC_ERROR's code.
     */
    fun getErrorCode(): Int = (apiErrorCode ?: ApiErrorCode.GENERIC_ERROR).code
}
