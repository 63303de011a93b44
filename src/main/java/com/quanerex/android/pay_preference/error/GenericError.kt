/*
 * Wraps any Throwable as a recoverable error with UX code 12, exposing its full stack trace as the
 * error text, rebuilt on each read. HttpException keeps its HTTP code as status; other throwables
 * get status 0.
 */
package com.quanerex.android.pay_preference.error

import retrofit2.HttpException

data class GenericError(
    override val status: Int,
    private val exception: Throwable,
    override val message: String = "",
) : Error() {

    override val error: String
        get() = exception.stackTraceToString()

    override fun isRecoverable(): Boolean = true
    override fun errorUxCode(): Int = 12

    companion object {
        fun newInstance(error: HttpException) = GenericError(
            status = error.code(),
            exception = error
        )

        fun newInstance(error: Throwable) = GenericError(
            status = 0,
            exception = error
        )
    }
}
