package com.quanerex.android.smarttokenization.data

import com.google.gson.JsonParseException
import com.quanerex.android.smarttokenization.di.module.network.NetworkModule2
import java.io.IOException
import retrofit2.Response

/**
 * Turns a Retrofit call into a [Result]: a 2xx answer with a body is a success; an error answer
 * becomes [SmartTokenizationConnectionException] with the [ApiError] read from its body (or
 * just its status), and a call that got no answer one with [NETWORK_ERROR] as code. A body that
 * [map] can't take fails with the exception [map] throws.
 */
object ResultHandler {
    const val NETWORK_ERROR = "network_error"

    suspend fun <T : Any> handle(call: suspend () -> Response<T>): Result<T> =
        handle(call) { it }

    suspend fun <T : Any, R> handle(call: suspend () -> Response<T>, map: (T) -> R): Result<R> {
        val response = try {
            call()
        } catch (e: IOException) {
            return Result.failure(
                SmartTokenizationConnectionException(ApiError(code = NETWORK_ERROR, message = e.message))
            )
        }
        val body = response.body()
        if (response.isSuccessful && body != null) return runCatching { map(body) }
        return Result.failure(SmartTokenizationConnectionException(response.toApiError()))
    }

    /** For calls whose answer carries no body: any 2xx is a success. */
    suspend fun handleEmpty(call: suspend () -> Response<*>): Result<Unit> {
        val response = try {
            call()
        } catch (e: IOException) {
            return Result.failure(
                SmartTokenizationConnectionException(ApiError(code = NETWORK_ERROR, message = e.message))
            )
        }
        return if (response.isSuccessful) Result.success(Unit)
        else Result.failure(SmartTokenizationConnectionException(response.toApiError()))
    }

    private fun Response<*>.toApiError(): ApiError {
        val parsed = try {
            errorBody()?.string()?.let { NetworkModule2.gson().fromJson(it, ApiError::class.java) }
        } catch (e: JsonParseException) {
            null
        } catch (e: IOException) {
            null
        }
        return (parsed ?: ApiError(message = message())).copy(status = code())
    }
}
