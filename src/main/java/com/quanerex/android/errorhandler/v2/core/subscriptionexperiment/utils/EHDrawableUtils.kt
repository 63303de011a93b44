/*
 * Loads a drawable through a suspending producer, then passes it to a callback on the main thread,
 * swallowing any failure.
 */
package com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.utils

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun setDrawableSuspending(
    suspendedDrawable: suspend () -> Drawable,
    block: (Drawable) -> Unit
) {
    // coroutineScope suspends the caller until the launched child completes, so this returns only
    // after the block ran or failed.
    coroutineScope {
        launch {
            try {
                val suspendDrawable = suspendedDrawable()
                withContext(Dispatchers.Main) { block(suspendDrawable) }
            } catch (e: Throwable) {
                // Loading or applying the drawable is best effort; failures are ignored.
            }
        }
    }
}
