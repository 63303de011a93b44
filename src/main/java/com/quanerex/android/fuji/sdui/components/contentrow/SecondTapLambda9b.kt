/*
 * Returns a suspend lambda with a CoroutineScope receiver that calls secondTap's execute() on each
 * of its invocations.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun SecondTapLambda(secondTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (secondTap as ActionExecutor).execute()
}
