/*
 * Serves as a coroutine exception handler under whatever key it is given, so uncaught failures in
 * coroutines using this context are forwarded to the view as errors.
 */
package com.quanerex.android.mlwebkit.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Reports exceptions thrown by the initializer block to the view.
 */
internal class ExceptionReporter(
    key: CoroutineExceptionHandler.Key,
    private val view: WebKitView
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception gets the same fixed label, whatever context it arose in.
        view.notifyError("initializer block", exception)
    }
}
