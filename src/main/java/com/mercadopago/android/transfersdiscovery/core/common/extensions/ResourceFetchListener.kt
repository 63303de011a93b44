/*
 * Turns a fetched resource stream into a BitmapDrawable tied to res and passes it on. A fetch
 * failure's cause is forwarded unchanged.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import okio.buffer
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

internal class ResourceFetchListener(
    private val onResourceFailure: (Throwable) -> Unit,
    private val onResourceFetched: (Drawable?) -> Unit,
    private val res: Resources
) : ResourceListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        onResourceFailure(cause)
    }

    override fun onSuccess(resourceName: String, source: Source) {
        onResourceFetched(
            runCatching {
                val bitmap = BitmapFactory.decodeStream(source.buffer().inputStream()).apply {
                    // DENSITY_NONE keeps the bitmap at its pixel size instead of scaling it to the
                    // display density.
                    density = Bitmap.DENSITY_NONE
                }
                BitmapDrawable(res, bitmap)
            }.getOrNull()
        )
    }
}
