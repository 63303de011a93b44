/*
 * Conversion-failure exception that hands its default-able message and optional cause to
 * Exception's constructor.
 */
package com.quanerex.android.security.native_reauth.shared.exception

internal class UnableConvertException(override val message: String = "unable to convert", override val cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        private const val serialVersionUID: Long = 1000L
    }
}
