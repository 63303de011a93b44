package com.quanerex.android.mobile_actions.core.executor

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Resolves [deeplink] to its action, with [args] handed to the action's factory, and executes it
 * for [client]. A deeplink with no registered action opens as a push of its screen; a failure to
 * build the action is returned as is.
 */
suspend fun ActionExecutor.execute(client: ActionClient, deeplink: Uri, args: Bundle? = null): Result<Any> =
    ActionRouter.get(deeplink, args).fold(
        onSuccess = { action ->
            @Suppress("UNCHECKED_CAST")
            execute(client, action as Action<Any>)
        },
        onFailure = { Result.failure(it) }
    )

/**
 * Same as the [Uri] form, for a deeplink given as text.
 */
suspend fun ActionExecutor.execute(client: ActionClient, deeplink: String, args: Bundle? = null): Result<Any> =
    execute(client, Uri.parse(deeplink), args)

/**
 * The deeplink forms of [ActionExecutor.execute], with the executor passed in.
 */
object ActionExecutorHelper {

    /**
     * Executes the action registered for the deeplink [action], with [params] handed to it.
     */
    suspend fun execute(
        executor: ActionExecutor,
        client: ActionClient,
        action: String,
        params: Bundle? = null,
    ): Result<Any> = executor.execute(client, action, params)

    /**
     * Same as the [String] form, for a parsed deeplink.
     */
    suspend fun execute(
        executor: ActionExecutor,
        client: ActionClient,
        action: Uri,
        params: Bundle? = null,
    ): Result<Any> = executor.execute(client, action, params)
}
