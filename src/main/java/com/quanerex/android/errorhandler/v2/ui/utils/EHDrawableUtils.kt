/*
 * Loads a drawable through a suspending supplier, then hands it to block on the main thread.
 */
package com.quanerex.android.errorhandler.v2.ui.utils

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setDrawableSuspending(suspendedDrawable: suspend () -> Drawable, block: (Drawable) -> Unit) {
    // Any throw from loading or from block is caught and ignored.
    try {
        val drawable = suspendedDrawable()

        // Renderizado no Thread Main.
        withContext(Dispatchers.Main) {
            block(drawable)
        }
    } catch (exception: Throwable) {
        // Do nothing.
    }
}
