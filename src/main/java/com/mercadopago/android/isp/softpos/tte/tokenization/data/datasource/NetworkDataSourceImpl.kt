/*
 * Wraps Retrofit calls for subclasses so each one returns a Result instead of throwing. call runs
 * the request on the IO dispatcher, turns a non-2xx response into an HttpException and a null body
 * into InvalidResponse, then sends every caught failure except cancellation through mapError,
 * which folds it into one ApiException subtype.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.data.datasource

import com.mercadopago.android.isp.softpos.tte.tokenization.domain.error.ApiException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

internal abstract class NetworkDataSourceImpl {

    protected suspend fun <T : Any> call(apiCall: suspend () -> Response<T>): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val body = response.body() ?: throw ApiException.InvalidResponse("Empty response body")
                Result.success(body)
            } catch (cancellation: CancellationException) {
                // Rethrown so that coroutine cancellation still propagates instead of being
                // reported as a failed Result.
                throw cancellation
            } catch (throwable: Throwable) {
                Result.failure(mapError(throwable))
            }
        }

    /**
     * Order matters here: SocketTimeoutException is itself an IOException, so it must be matched
     * first to become Timeout rather than NoConnectivity.
     */
    private fun mapError(throwable: Throwable): ApiException = when (throwable) {
        is ApiException -> throwable
        is SocketTimeoutException -> ApiException.Timeout(throwable)
        is UnknownHostException, is IOException -> ApiException.NoConnectivity(throwable)
        is HttpException -> {
            val code = throwable.code()
            val errorBody = try {
                throwable.response()?.errorBody()?.string()
            } catch (ioException: IOException) {
                return ApiException.InvalidResponse("Malformed error body for HTTP $code")
            }
            // For example, a 403 becomes AuthError("403") with the error body dropped, while a 500
            // becomes HttpError(500, body).
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN,
                -> ApiException.AuthError(code.toString())
                else -> ApiException.HttpError(code, errorBody)
            }
        }
        else -> ApiException.UnknownError(throwable)
    }
}
