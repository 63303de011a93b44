/*
 * Acts as the exception handler in the sharer's scope, keyed so launched coroutines send uncaught
 * failures here.
 */
package com.quanerex.android.melidata

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EventValidatorSharerExceptionHandler(private val sharer: EventValidatorSharer) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    /**
     * With a handler present, the failure is not passed on to the thread's uncaught-exception
     * handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught coroutine exceptions are swallowed.
    }
}
