/*
 * Runs a mobile action in a new coroutine of the receiver scope and routes its outcome to exactly
 * one of two callbacks. The two public wrappers build a suspend executor around
 * ActionExecutor.execute and hand it to coreExecuteMobileAction, which is the only place that
 * launches and catches errors.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils

import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.coreExecuteMobileAction(
    executor: suspend () -> Result<T>,
    onSuccess: (Result<T>) -> Unit,
    onError: (Throwable) -> Unit
) {
    launch {
        // Failures thrown by the callbacks are reported through onError as well.
        runCatching {
            // Exceptions thrown by the executor itself are caught by runCatching too, so they
            // reach onError instead of the scope's exception handler.
            val result = executor.invoke()
            if (result.isSuccess) {
                onSuccess(result)
            } else if (result.isFailure) {
                // A failed Result with no exception is still reported, as a generic
                // RuntimeException.
                onError(
                    result.exceptionOrNull() ?: RuntimeException("Unknown error.")
                )
            }
        }.onFailure { throwable ->
            onError(throwable)
        }
    }
}

fun CoroutineScope.executeMobileAction(
    client: ActionClient,
    deeplink: String,
    args: Bundle,
    onSuccess: (Result<Unit>) -> Unit,
    onError: (Throwable) -> Unit
) {
    // map discards the action's value, so success arrives as Result<Unit> whatever the action
    // returned.
    val executor: suspend () -> Result<Unit> = {
        ActionExecutor.execute(
            client,
            deeplink,
            args
        ).map { }
    }
    coreExecuteMobileAction(executor, onSuccess, onError)
}

fun <T> CoroutineScope.executeMobileActionSuccessType(
    client: ActionClient,
    deeplink: String,
    args: Bundle,
    onSuccess: (Result<T>) -> Unit,
    onError: (Throwable) -> Unit
) {
    // Generics are erased, so this cast checks nothing at runtime; the value's real type is
    // checked only where a caller reads it as T.
    val executor: suspend () -> Result<T> = {
        @Suppress("UNCHECKED_CAST")
        ActionExecutor.execute(
            client,
            deeplink,
            args
        ) as Result<T>
    }
    coreExecuteMobileAction(executor, onSuccess, onError)
}
