/*
 * Unchecked exception without a message, built either empty or around a wrapped cause.
 */
package com.quanerex.android.instore.reviews.utils.networking

class NoConnectivityException : RuntimeException {
    constructor() : super()

    constructor(cause: Throwable?) : super(cause)

    companion object {
        private const val serialVersionUID: Long = -5252724503994653371L
    }
}
