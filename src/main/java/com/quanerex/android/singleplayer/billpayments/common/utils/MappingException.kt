/*
 * Exception raised when mapping fails, optionally wrapping the underlying cause.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

class MappingException : Exception {

    constructor(message: String) : super(message)

    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
