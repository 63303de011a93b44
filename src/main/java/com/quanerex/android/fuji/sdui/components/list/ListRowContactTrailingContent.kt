/*
 * Maps an optional action to an overflow-menu click callback: null stays null, otherwise each call
 * launches the action's execution.
 */
package com.quanerex.android.fuji.sdui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.fuji.sdui.core.ActionExecutor
import kotlinx.coroutines.launch

@Composable
internal fun toFintechOverflowMenu(action: ActionExecutor?): (() -> Unit)? {
    // Remembered across recompositions; leaving composition cancels the scope and any executions
    // still running.
    val scope = rememberCoroutineScope()
    // Each click runs the action in the composition's coroutine scope.
    val onClick: (() -> Unit)? = action?.let { { scope.launch { (it as ActionExecutor).execute() } } }
    return onClick
}
