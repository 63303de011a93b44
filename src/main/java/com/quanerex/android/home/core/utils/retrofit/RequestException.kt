package com.quanerex.android.home.core.utils.retrofit

import okhttp3.ResponseBody

/**
 * @param statusCode HTTP status Code
 * @param errorBody the response body, if any has been returned
 * @constructor Creates an exception from the given API error [statusCode].
 */
internal class RequestException(val statusCode: Int, val errorBody: ResponseBody? = null) : Exception() {
    companion object {
        /**
         * A fixed id keeps the serialized form of this Exception stable across builds.
         */
        private const val serialVersionUID = -4183928227486740384L
    }
}
