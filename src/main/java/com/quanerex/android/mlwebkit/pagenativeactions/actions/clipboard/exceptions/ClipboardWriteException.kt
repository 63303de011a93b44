package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions

/**
 * Exception indicating that a clipboard information couldn't be written. The message documents
 * the cause.
 *
 * @param message The detail message of the exception.
 */
class ClipboardWriteException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
