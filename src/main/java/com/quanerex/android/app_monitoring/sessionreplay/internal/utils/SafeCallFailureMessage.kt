/*
 * Wraps a failure message fixed at construction and returns it each time it is invoked.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.utils

class SafeCallFailureMessage(
    private val failureMessage: String
) : () -> String {
    override fun invoke(): String = failureMessage
}
