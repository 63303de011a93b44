/*
 * Two error categories, each able to produce a matching Throwable for code that expects an
 * exception.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils.errorhandler

import java.net.SocketTimeoutException

enum class ErrorType {
    GENERIC_ERROR,
    NO_INTERNET_ERROR;

    /**
     * The getter builds a new exception on every access, so no two reads return the same instance.
     */
    val error: Throwable
        get() = when (this) {
            GENERIC_ERROR -> Exception("com.quanerex.generic")
            NO_INTERNET_ERROR -> SocketTimeoutException("com.quanerex.networking")
        }
}
