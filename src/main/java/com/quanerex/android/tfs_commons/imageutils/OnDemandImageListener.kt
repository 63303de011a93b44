/*
 * Turns on-demand resource callbacks into image callbacks: a failure becomes an ImageLoadFailure,
 * and a delivered stream is decoded into a bitmap and drawable, both tagged with the given source
 * and the load method "odr".
 */
package com.quanerex.android.tfs_commons.imageutils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import okio.buffer
import com.quanerex.android.on.demand.resources.core.listener.OnDemandResourceListener
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure
import com.quanerex.android.tfs_commons.imageutils.model.ImageResult
import okio.Source

class OnDemandImageListener(
    val context: Context,
    val source: String,
    val onResult: (ImageResult) -> Unit,
    val onError: (ImageLoadFailure) -> Unit
) : OnDemandResourceListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        // The cause is wrapped in a new Exception, and its message, which may be null, is copied
        // alongside.
        this.onError(
            ImageLoadFailure(
                source = this.source,
                loadMethod = "odr",
                exception = Exception(cause),
                message = cause.message
            )
        )
    }

    override fun onSuccess(resourceName: String, result: Source) {
        val bufferedSource = result.buffer()
        // decodeStream returns null when the bytes are not a decodable image; that null still goes
        // into the drawable and the result, and onError is not called.
        val bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream())
        val drawable = BitmapDrawable(this.context.resources, bitmap)

        this.onResult(
            ImageResult(
                source = this.source,
                loadMethod = "odr",
                bitmap = bitmap,
                drawable = drawable
            )
        )
    }
}
