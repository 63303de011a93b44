/*
 * Turns a status code, or its absence, into a LoginRequestException that carries a
 * LoginExceptionCode.
 */
package com.quanerex.android.login.preloading.data.mapper

import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException

internal class LoginExceptionMapper {

    companion object {

        fun mapToRequestException(integer: Int?): LoginRequestException {
            // The branches are checked from top to bottom. For example, 503 falls in 500..599 and
            // yields INTERNAL_SERVER_ERROR_ON_CREATE, while 401 reaches else.
            val loginExceptionType = when (integer) {
                404 -> LoginExceptionCode.INVALID_SERVER_RESPONSE
                409 -> LoginExceptionCode.CONFLICT
                400 -> LoginExceptionCode.BAD_REQUEST
                429 -> LoginExceptionCode.RATE_LIMIT_SERVER_ERROR
                in 500..599 -> LoginExceptionCode.INTERNAL_SERVER_ERROR_ON_CREATE
                // A null code gets its own code instead of falling to UNHANDLED_SERVER_ERROR.
                null -> LoginExceptionCode.MULTI_STEP_API_EXCEPTION
                else -> LoginExceptionCode.UNHANDLED_SERVER_ERROR
            }
            // The exception is returned, not thrown; the caller decides what to do with it.
            return LoginRequestException(loginExceptionType)
        }
    }
}
