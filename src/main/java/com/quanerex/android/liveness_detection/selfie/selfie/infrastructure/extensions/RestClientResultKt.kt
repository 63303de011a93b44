/*
 * Turns a RestClientResult into a Kotlin Result. Success data passes through unchanged. An HTTP
 * error becomes an LDSelfieException that carries the backend error code, read from the raw body,
 * and the HTTP status. A thrown exception is wrapped in the same exception type, with its text as
 * the code.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.extensions

import com.quanerex.android.liveness_detection.selfie.selfie.domain.exceptions.HttpException
import com.quanerex.android.liveness_detection.selfie.selfie.domain.exceptions.LDSelfieException
import com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.mapper.JsonMapper
import com.quanerex.android.restclient.model.RestClientResult

@Suppress("TooGenericExceptionCaught")
internal fun <T> RestClientResult<T>.toResult(rawResponseBody: String?): Result<T> {
    return when (this) {
        is RestClientResult.Success -> {
            Result.success(data)
        }

        is RestClientResult.Error -> {
            // Backend error code read from the raw response body, when it can be parsed
            var code: String? = null
            if (!rawResponseBody.isNullOrBlank()) {
                try {
                    // If the body is not a JSON object or has no string error_code, code stays
                    // null. A parse failure or a null map throws inside this try, and the catch
                    // drops it.
                    val errorMap: Map<*, *>? = JsonMapper.mapper.fromJson(rawResponseBody, Map::class.java)
                    code = errorMap!!.get("error_code") as? String
                } catch (ignored: Exception) {
                }
            }

            // When the error carries no message, a status of 500 gives "HTTP Error 500".
            val causeMessage = message ?: ("HTTP Error " + this.code)
            val cause = HttpException(this.code, causeMessage, rawResponseBody)
            Result.failure(LDSelfieException(code, this.code, cause))
        }

        is RestClientResult.Exception -> {
            Result.failure(LDSelfieException(exception.toString(), cause = exception))
        }
    }
}
