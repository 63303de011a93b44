/*
 * Packs iconTap into a suspend lambda with a CoroutineScope receiver, which calls execute() each
 * time it runs.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun IconTapLambda(iconTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (iconTap as ActionExecutor).execute()
}
