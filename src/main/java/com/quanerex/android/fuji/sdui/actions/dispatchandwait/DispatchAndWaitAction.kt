package com.quanerex.android.fuji.sdui.actions.dispatchandwait

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIActionType
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable

/**
 * Dispatches a mobile action on [DispatchAndWaitParams.actionTopic] and then suspends the
 * coroutine until a bundle is published on [DispatchAndWaitParams.callbackTopic] through
 * [Dispatcher].
 *
 * The published bundle is returned as a success unless its `result` entry is `"failure"`,
 * in which case a failure is returned. If the dispatch itself fails, that failure is returned
 * directly. If no callback arrives within [DispatchAndWaitParams.timeout] milliseconds, a
 * failure is returned as well.
 *
 * The callback subscription is always removed before returning.
 */
@Serializable
@Model
@FujiSDUIActionType("dispatch_and_wait")
data class DispatchAndWaitAction(
    override val params: DispatchAndWaitParams
) : FujiSDUIAction<DispatchAndWaitParams> {

    override suspend fun perform(context: Context): Result<Any> {
        val callbackTopic = params.callbackTopic
        val timeoutMs = params.timeout
        val deferred = CompletableDeferred<Bundle>()

        // complete() only takes effect once, so only the first bundle on the topic is kept and
        // later ones are ignored.
        val subscriber = Subscriber { bundle -> deferred.complete(bundle) }

        // Subscribe before dispatching, so a callback published while the action is still
        // executing is not missed.
        Dispatcher.subscribe(callbackTopic, subscriber)
        return try {
            val client = ActionClient(context, false)
            val uri = String.format(
                "exampleapp://commons/dispatch?topic=%s",
                params.actionTopic
            )

            val bundle = a4.a(params.body)
            val dispatchResult = ActionExecutor.execute(client, uri, bundle)
            // If the dispatch itself failed, return that failure directly.
            if (dispatchResult.isFailure) return dispatchResult

            // A timeout throws TimeoutCancellationException, which the catch below turns into a
            // failure instead of letting it cancel the caller.
            val resultBundle = withTimeout(timeoutMs) { deferred.await() }

            // A missing `result` entry reads as null and counts as success; only the exact string
            // "failure" fails.
            if (resultBundle.getString("result") == "failure") {
                Result.failure(
                    IllegalStateException(
                        "dispatch_and_wait got result='failure' on '$callbackTopic'"
                    )
                )
            } else {
                Result.success(resultBundle)
            }
        } catch (e: TimeoutCancellationException) {
            Result.failure(
                IllegalStateException(
                    "dispatch_and_wait timed out after ${timeoutMs}ms waiting '$callbackTopic'",
                    e
                )
            )
        } finally {
            // Runs on every exit, including the early return after a failed dispatch and the
            // timeout.
            Dispatcher.unsubscribe(callbackTopic, subscriber)
        }
    }
}
