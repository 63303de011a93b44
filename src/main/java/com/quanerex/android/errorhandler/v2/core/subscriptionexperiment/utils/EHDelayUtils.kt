package com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.utils

import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns a callback that waits [delayMillis] in the background and then runs the
 * action's callback on the main thread.
 */
internal fun applyDelayToAction(delayMillis: Long, action: ErrorAction): () -> Unit = {
    CoroutineScope(Dispatchers.Default).launch {
        // Each call of the returned lambda launches its own coroutine, so invoking it twice runs
        // the callback twice.
        delay(delayMillis)
        withContext(Dispatchers.Main) {
            // A null callback just lets the delay pass with no effect.
            action.callback?.invoke()
        }
    }
}
