/*
 * Serializable container for one page of search results, with its paging data and filters, plus
 * the error from a failed request; apiErrorFromThrowable turns that error into an ApiError.
 */
package com.mercadopago.android.mpcontacts.core.network.dto

import retrofit2.HttpException
import java.io.IOException
import java.io.Serializable

class Search<T : Any> : Serializable {

    var results: ArrayList<T>? = null
        set(value) {
            // A non-null list is copied into a new ArrayList, so later changes to the caller's
            // list do not reach results; null stays null.
            field = value?.let(::ArrayList)
        }

    var paging: SearchPaging? = null
    var availableFilters: ArrayList<Any?>? = null
    var error: Throwable? = null

    val apiErrorFromThrowable: ApiError?
        get() {
            if (error is HttpException) {
                val httpException = error as HttpException
                // Codes 400 to 499 and 500 to 504 are built by ApiError.fromResponse from the
                // response; any other HTTP code, such as 302 or 505, becomes UNEXPECTED with the
                // exception message.
                if (httpException.code() >= 400 && httpException.code() < 500) {
                    return ApiError.fromResponse(httpException.response())
                }
                if (httpException.code() >= 500 && httpException.code() <= 504) {
                    return ApiError.fromResponse(httpException.response())
                }
                if (httpException.code() != 401) {
                    return ApiError(httpException.message, null, null, null, ApiError.Kind.UNEXPECTED)
                }
            } else {
                // Non-HTTP IOExceptions count as NETWORK errors, any other non-null throwable is
                // UNEXPECTED, and a null error gives null.
                if (error is IOException) {
                    return ApiError(error!!.message, null, null, null, ApiError.Kind.NETWORK)
                }
                error?.let {
                    return ApiError(it.message, null, null, null, ApiError.Kind.UNEXPECTED)
                }
            }
            return null
        }

    /**
     * Each paging count defaults to 0 when not given.
     */
    data class SearchPaging(
        val total: Long = 0,
        val limit: Long = 0,
        val offset: Long = 0
    ) {
        override fun toString(): String {
            return "Paging(total=$total, limit=$limit, offset=$offset)"
        }
    }

    companion object
}
