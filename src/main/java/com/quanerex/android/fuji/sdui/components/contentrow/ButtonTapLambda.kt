/*
 * Wraps buttonTap in a suspend CoroutineScope lambda that calls execute() only when invoked, not
 * when built.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun ButtonTapLambda(buttonTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (buttonTap as ActionExecutor).execute()
}
