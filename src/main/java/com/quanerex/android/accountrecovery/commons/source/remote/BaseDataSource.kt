package com.quanerex.android.accountrecovery.commons.source.remote

import com.quanerex.android.accountrecovery.data.Resource
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response

internal abstract class BaseDataSource {

    companion object {
        /**
         * The range is inclusive, so 200 and 299 both count as success.
         */
        private val successRange = 200..299
    }

    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            // Both checks must pass, and a response that fails either one falls through to the
            // error path with its own code and message.
            if (response.isSuccessful) {
                // The body may be null even here, so a 204 gives SUCCESS with null data.
                val body = response.body()
                val code = response.code()
                if (code in successRange) {
                    return Resource(
                        status = Resource.Status.SUCCESS,
                        code = code,
                        data = body,
                        message = null
                    )
                }
            }

            return errorResource(
                code = response.code(),
                message = response.message()
            )
        } catch (e: UnknownHostException) {
            // An unresolved host has no HTTP status, so 500 stands as the code.
            return errorResource(
                500,
                e.message.toString()
            )
        } catch (e: HttpException) {
            return errorResource(
                500,
                e.message.toString()
            )
        } catch (e: SocketTimeoutException) {
            // Exceptions other than these three are not caught and reach the caller.
            return errorResource(
                504,
                e.message.toString()
            )
        }
    }

    /**
     * Every failure path ends here, with data always null. For example, a timeout with message
     * "timeout" yields code 504 and the prefixed text ending in "timeout". A null exception
     * message shows up as "null".
     */
    private fun <T> errorResource(
        code: Int,
        message: String
    ) = Resource<T>(
        status = Resource.Status.ERROR,
        code = code,
        data = null,
        message = "Network call has failed for a following reason: $message"
    )
}
