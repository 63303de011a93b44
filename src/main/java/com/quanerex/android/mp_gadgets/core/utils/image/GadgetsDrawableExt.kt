/*
 * Turns the callback-style loadImage into a suspending call that returns the drawable, or null on
 * failure.
 */
package com.quanerex.android.mp_gadgets.core.utils.image

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun getRemoteImage(context: Context, resource: String): Drawable? {
    return withContext(Dispatchers.Main) {
        // Suspends until one of the two callbacks resumes it, and the load is started on the main
        // dispatcher.
        suspendCancellableCoroutine { cont ->
            loadImage(context, resource, { drawable ->
                cont.resume(drawable, null)
            }, { cont.resume(null, null) })
        }
    }
}
