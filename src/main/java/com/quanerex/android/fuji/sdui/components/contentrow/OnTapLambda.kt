/*
 * Wraps onTap in a suspend CoroutineScope lambda whose every invocation calls onTap's execute()
 * once.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun OnTapLambda(onTap: ActionExecutor): suspend CoroutineScope.() -> Unit = {
    (onTap as ActionExecutor).execute()
}
