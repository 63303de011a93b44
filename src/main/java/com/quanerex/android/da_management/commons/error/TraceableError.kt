/*
 * Wraps a caught exception together with an optional Retrofit response and error codes, and is
 * itself an Exception, so the presenter can reuse it unchanged. Every derived value is recomputed
 * on each access: the error code, the request id header, the HTTP status, the error body and a
 * pretty-printed JSON stack-trace detail.
 */
package com.quanerex.android.da_management.commons.error

import com.google.gson.GsonBuilder
import com.quanerex.android.da_management.commons.error.exception.data.StacktraceDetailDTO
import okhttp3.ResponseBody
import retrofit2.Response

data class TraceableError(
    val exception: Exception,
    private val retrofitResponse: Response<*>? = null,
    private val apiErrorCode: DaManagementErrorCodes = DaManagementErrorCodes.GENERIC_ERROR,
    val serviceError: DaManagementErrorCodes = DaManagementErrorCodes.GENERIC_ERROR
) : Exception() {

    val errorCode: DaManagementErrorCodes
        get() =
            DaManagementErrorCodes.toError(apiErrorCode, exception).errorCode.let {
                // When toError gives GENERIC_ERROR, serviceError is used instead; both default to
                // GENERIC_ERROR, so that is the result when neither is given.
                if (it == DaManagementErrorCodes.GENERIC_ERROR) serviceError else it
            }

    val requestId: String
        get() = retrofitResponse?.headers()?.get(REQUEST_ID_HEADER) ?: ""

    val stacktraceDetail: String
        get() {
            val stacktraceDetailDTO = StacktraceDetailDTO(
                message = "${exception::class.java.simpleName}: ${exception.stackTraceToString()}",
                errorCode = serviceError.name
            )
            val gson = GsonBuilder().setPrettyPrinting().create()
            val json = gson.toJson(stacktraceDetailDTO)
            return json
        }

    val statusCode: Int?
        get() = retrofitResponse?.code()

    /**
     * OkHttp's error body is a one-shot stream, so reading it once consumes it for every later
     * caller.
     */
    val jsonError: ResponseBody?
        get() = retrofitResponse?.errorBody()

    private companion object {
        const val REQUEST_ID_HEADER = "x-request-id"
    }
}
