package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared no-argument callback; [kind] selects which handler runs:
 * 0 and 1 launch the right column's coroutines, any other value
 * launches it the way [ListRowSimpleComponent]'s row click does.
 */
class ToFujiUILambda(
    val scope: CoroutineScope,
    val action: SDUIAction,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 and 1 return Unit as soon as execute is launched; the Job is discarded, so callers
     * cannot await or cancel it.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            scope.launch { action.execute() }
            Unit
        }
        1 -> {
            scope.launch { action.execute() }
            Unit
        }
        else -> scope.launch { action.execute() }
    }
}
