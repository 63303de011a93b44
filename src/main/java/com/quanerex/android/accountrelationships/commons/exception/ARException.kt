/*
 * Open base exception for this package, with an optional cause in the second constructor.
 */
package com.quanerex.android.accountrelationships.commons.exception

internal open class ARException : Exception {
    constructor(errorMessage: String) : super(errorMessage)
    constructor(errorMessage: String, throwable: Throwable?) : super(errorMessage, throwable)
}
