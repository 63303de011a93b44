package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions

/**
 * Exception indicating that there's no data to be read on the clipboard or that reading
 * the clipboard fails.
 *
 * @param message The detail message of the exception.
 */
class ClipboardReadException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
