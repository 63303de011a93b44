/*
 * Holds one page of search results with filters, paging and an optional error, and turns that
 * error into an ApiError so callers can tell HTTP, network and other failures apart.
 */
package com.mercadopago.android.multiplayer.contacts.network.dto

import java.io.IOException
import java.io.Serializable
import retrofit2.HttpException

class Search<T> : Serializable {

    var results: ArrayList<T>? = null
        set(value) {
            // Copying the list means later changes to the caller's list do not leak into the
            // stored results.
            field = if (value != null) ArrayList(value) else null
        }

    var availableFilters: ArrayList<Any>? = null

    var paging: Paging? = null

    var error: Throwable? = null

    /**
     * Maps the stored error to an ApiError, or returns null when there is none.
     */
    fun getApiErrorFromThrowable(): ApiError? {
        val error = this.error
        var apiError: ApiError? = null
        if (error is HttpException) {
            // For example, 404 and 503 become HTTP errors carrying the response, while 302 or 505
            // become unexpected errors.
            if (error.code() >= 400 && error.code() < 500) {
                apiError = ApiError.httpError(error.response())
            } else if (error.code() >= 500 && error.code() <= 504) {
                apiError = ApiError.httpError(error.response())
            } else if (error.code() != 401) {
                apiError = ApiError.unexpectedError(error)
            }
        } else if (error is IOException) {
            apiError = ApiError.networkError(error)
        } else if (error != null) {
            apiError = ApiError.unexpectedError(error)
        }
        return apiError
    }

    companion object
}
