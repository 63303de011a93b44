/*
 * Captures firstTap in a suspend CoroutineScope lambda, so execute() runs once for every call of
 * that lambda.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun FirstTapLambda(firstTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (firstTap as ActionExecutor).execute()
}
