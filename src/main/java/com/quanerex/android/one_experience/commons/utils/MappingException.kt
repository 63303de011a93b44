package com.quanerex.android.one_experience.commons.utils

/**
 * Exception thrown when a mapping error occurs.
 */
class MappingException : Exception {
    constructor(message: String) : super(message)
    /**
     * The cause may be null; only the message is then kept.
     */
    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
