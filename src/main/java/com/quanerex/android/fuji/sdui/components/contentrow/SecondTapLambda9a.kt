/*
 * Builds a suspend CoroutineScope lambda holding secondTap that runs its execute() only when the
 * lambda is called.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun SecondTapLambda(secondTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (secondTap as ActionExecutor).execute()
}
