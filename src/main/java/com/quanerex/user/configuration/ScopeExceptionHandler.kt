/*
 * Reports uncaught coroutine exceptions from a UserConfigurationScope to CrashReporter. Each
 * report is wrapped in a TrackableException whose message starts with the scope's name. Because
 * this is a context element under CoroutineExceptionHandler.Key, the scope can add it to its
 * context.
 */
package com.quanerex.user.configuration

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ScopeExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val scope: UserConfigurationScope
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // For the scope "UserConfigurationScope" and the message "timeout", the text is
        // "UserConfigurationScope: timeout". A null message gives "UserConfigurationScope: null".
        val trackableException = TrackableException(scope.name + ": " + exception.message, exception)
        CrashReporter.report(trackableException)
    }

}
