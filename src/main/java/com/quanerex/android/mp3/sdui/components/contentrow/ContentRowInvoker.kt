/*
 * Wraps an SDUIAction as a no-argument function that starts execute in a new coroutine on the
 * given scope and returns at once, without waiting for it.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of two content row callbacks, chosen by [kind].
internal class ContentRowInvoker(
    private val scope: CoroutineScope,
    private val component: SDUIAction,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                scope.launch {
                    component.execute()
                }
                // Kind 0 returns Unit instead of the launched Job; every other kind returns the
                // Job.
                Unit
            }

            else -> scope.launch { component.execute() }
        }
}
