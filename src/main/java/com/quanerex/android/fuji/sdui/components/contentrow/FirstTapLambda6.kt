/*
 * Returns a suspend lambda on CoroutineScope that defers firstTap's execute() until the lambda
 * itself is run.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun FirstTapLambda(firstTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (firstTap as ActionExecutor).execute()
}
