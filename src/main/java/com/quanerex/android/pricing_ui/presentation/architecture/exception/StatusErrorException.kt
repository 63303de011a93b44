/*
 * An exception that carries a status code, exposed as status, and returns the status message as
 * its non-null message.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.exception

class StatusErrorException (private val statusCode: String, private val statusMessage: String) :
    Exception() {

    val status: String
        get() = statusCode

    override val message: String
        get() = statusMessage
}
