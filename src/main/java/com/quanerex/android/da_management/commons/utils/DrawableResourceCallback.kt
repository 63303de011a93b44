/*
 * Listener that turns a loaded resource stream into a Drawable and resumes the waiting coroutine
 * with it, or reports a load failure through the optional error callback.
 */
package com.quanerex.android.da_management.commons.utils

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okio.Source
import okio.buffer

class DrawableResourceCallback(
    @JvmField val resourceId: String,
    @JvmField val metrics: DisplayMetrics?,
    @JvmField val continuation: Continuation<Drawable?>,
    @JvmField val onError: ((Exception) -> Unit)?
) : ResourceListener {

    override fun onFailure(
        resourceName: String,
        cause: Throwable
    ) {
        // The message uses the resourceId given at construction, not the name passed in, and the
        // original cause is kept.
        onError?.invoke(
            IOException(
                "Resource ${resourceId} not found in ODR",
                cause
            ))
    }

    override fun onSuccess(
        resourceName: String,
        source: Source
    ) {
        val bufferedSource = source.buffer()
        // May yield null if the stream cannot be decoded as an image, and that null is what the
        // coroutine resumes with.
        val drawable = Drawable.createFromStream(
            bufferedSource.inputStream(),
            resourceId
        )

        metrics?.let { displayMetrics ->
            (drawable as? BitmapDrawable)?.setTargetDensity(displayMetrics)
        }
        bufferedSource.close()
        source.close()
        continuation.resume(drawable)
    }
}
