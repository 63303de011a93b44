/*
 * launchWithName starts a coroutine, records the dispatcher it actually runs on, and reports its
 * failure to CrashReporter when it ends abnormally. The overloads that take a name merge it with a
 * dispatcher or exception handler and then pass everything to the CoroutineContext version, so all
 * of them share one reporting path. withContextName adds a name to a suspending block in the same
 * way but does no logging or reporting.
 */
package com.mercadopago.selling.utils.extensions

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.launchWithName(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Dispatcher the coroutine actually ran on, reported when it fails
    val dispatcher = Ref.ObjectRef<ContinuationInterceptor?>()

    return launch(context = context) {
        // Read inside the coroutine, so it gets the interceptor after merging with the scope, even
        // when context has none. If the job is cancelled before its body runs, this never runs and
        // the message shows null.
        dispatcher.element = coroutineContext[ContinuationInterceptor]
        block.invoke(this@launch)
    }.apply {
        // throwable is null on normal completion, so only failures and cancellations produce log
        // output.
        invokeOnCompletion { throwable: Throwable? ->
            throwable?.let {
                // The name comes only from the context argument, so a name set on the scope alone
                // shows as null.
                val coroutineName = context[CoroutineName]?.name
                val message =
                    "CoroutineName: $coroutineName, Dispatcher: ${dispatcher.element}"
                // Cancellation, including cancellation from a parent, is only logged, while any
                // other throwable is logged and also reported wrapped in a TrackableException.
                if (it is CancellationException) {
                    CrashReporter.log("$message - Cancelled: ${it.message}")
                } else {
                    CrashReporter.log(message)
                    // Falls back to "CoroutineException" when the throwable has no message.
                    CrashReporter.report(TrackableException(it.message ?: "CoroutineException", it))
                }
            }
        }
    }
}

suspend fun <T> withContextName(
    coroutineContext: CoroutineContext,
    coroutineName: String,
    block: suspend CoroutineScope.() -> T
): T =
    withContext(coroutineContext + CoroutineName(coroutineName), block)

fun CoroutineScope.launchWithName(
    coroutineName: String,
    block: suspend CoroutineScope.() -> Unit
): Job =
    launchWithName(CoroutineName(coroutineName), block)

fun CoroutineScope.launchWithName(
    dispatcher: CoroutineDispatcher,
    coroutineName: String,
    block: suspend CoroutineScope.() -> Unit
): Job =
    launchWithName(dispatcher + CoroutineName(coroutineName), block)

fun CoroutineScope.launchWithName(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    coroutineName: String,
    block: suspend CoroutineScope.() -> Unit
): Job =
    launchWithName(coroutineExceptionHandler + CoroutineName(coroutineName), block)
