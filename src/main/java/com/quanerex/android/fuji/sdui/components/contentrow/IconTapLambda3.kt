/*
 * Turns iconTap into a suspend CoroutineScope lambda that calls its execute() only when the lambda
 * is invoked.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun IconTapLambda(iconTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (iconTap as ActionExecutor).execute()
}
