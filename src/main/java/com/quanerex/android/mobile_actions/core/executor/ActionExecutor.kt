package com.quanerex.android.mobile_actions.core.executor

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs mobile actions for a client. A deeplink's action is run through the [execute] extensions
 * beside [ActionExecutorHelper], which resolve it with [ActionRouter] first.
 */
object ActionExecutor {

    /**
     * The executor itself, for callers that hand it on (for example to [ActionExecutorHelper]).
     */
    val state: ActionExecutor
        get() = this

    /**
     * Executes [action] for [client] and returns its result. An exception thrown by the action
     * becomes a failure; cancellation of the calling coroutine is passed on.
     */
    suspend fun <RESULT : Any> execute(client: ActionClient, action: Action<RESULT>): Result<RESULT> =
        try {
            action.execute(client)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
