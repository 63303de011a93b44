/*
 * Turns an SDUI action into a no-argument callback that, when invoked, starts a coroutine on the
 * given scope to execute it.
 */
package com.quanerex.android.mp3.sdui.components.message

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal
class MessageActionLauncher(
    private val scope: CoroutineScope, private val action: SDUIAction, private val variant: Int
): () -> Unit {
    override fun invoke() {
        // Each variant launches its own tap handler on the given scope.
        when (variant) {
            0 -> scope.launch { action.execute() }
            1 -> scope.launch { action.execute() }
            else -> scope.launch { action.execute() }
        }
    }
}
