/*
 * Keeps an awaitable CompletableDeferred result for subclasses and starts a named HandlerThread,
 * pairing its looper, the thread and this object in an AwaitableHandlerThread. Starting a thread
 * replaces the result, so call it before awaiting.
 */
package com.quanerex.android.nfcpayments.core.utils.awaitable

import android.os.HandlerThread
import com.welrotec.mfs.mwsdk.utils.async.b
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.awaitWithTimeout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

abstract class HandlerThreadAwaitable @JvmOverloads constructor(
    override var result: CompletableDeferred<Any?> = CompletableDeferred()
) : TimeoutRunner {
    override suspend fun runWithTimeout(timeout: Long, context: CoroutineContext): Any? = awaitWithTimeout(timeout, context)

    abstract fun execute(cb: b?)

    /** Called on the handler thread with the SDK's result. */
    fun complete(cb: b?) = execute(cb)

    fun createHandler(threadName: String): AwaitableHandlerThread = startHandlerThread(threadName)

    fun startHandlerThread(threadName: String): AwaitableHandlerThread {
        // A fresh deferred per start keeps a value completed by an earlier run from satisfying the
        // next await.
        result = CompletableDeferred()
        return HandlerThread(threadName).apply {
            start()
        }.let {
            // The looper is read only after start(), once the thread is running.
            AwaitableHandlerThread(it.looper, it, this)
        }
    }
}
