/*
 * Builds click callbacks for a row's primary and secondary icons; each null action yields a null
 * callback on its own, otherwise calling the callback launches that action's execution.
 */
package com.quanerex.android.fuji.sdui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.launch

@Composable
internal fun toFintechIconProperties(
    primaryAction: ActionExecutor?,
    secondaryAction: ActionExecutor?,
): Pair<(() -> Unit)?, (() -> Unit)?> {
    // One remembered scope serves both callbacks, so leaving composition cancels executions
    // started from either.
    val scope = rememberCoroutineScope()
    // Each click runs its action in the composition's coroutine scope.
    val onPrimaryClick: (() -> Unit)? =
        primaryAction?.let { action -> { scope.launch { (action as ActionExecutor).execute() } } }
    val onSecondaryClick: (() -> Unit)? =
        secondaryAction?.let { action -> { scope.launch { (action as ActionExecutor).execute() } } }
    // The pair holds the primary callback first and the secondary second, so callers must
    // destructure it in that order.
    return onPrimaryClick to onSecondaryClick
}
