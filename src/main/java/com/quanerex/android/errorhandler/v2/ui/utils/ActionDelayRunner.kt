/*
 * Wraps a ScreenAction as a no-argument function. When called, it waits delayMillis off the main
 * thread and then runs the action's callback on the main thread.
 */
package com.quanerex.android.errorhandler.v2.ui.utils

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ActionDelayRunner(
    private val delayMillis: Long,
    private val action: ScreenAction
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Default).launch {
            delay(delayMillis)

            withContext(Dispatchers.Main) {
                // Nothing runs if action is null.
                action.action?.invoke()
            }
        }
    }
}
