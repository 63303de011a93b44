/*
 * Coroutine exception handler that passes every exception it receives to the shared logging
 * utility's error call and does nothing else.
 */
package com.quanerex.android.instore.core.permissions.scanner

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        com.quanerex.android.commons.logging.Log.error(exception)
    }
}
