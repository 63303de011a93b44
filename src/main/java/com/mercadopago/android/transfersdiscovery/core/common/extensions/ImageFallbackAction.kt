/*
 * A failure handler that, whatever the error, loads url again through loadResource and passes the
 * result to DrawableLoadedHandler with the continuation. A null url does nothing, and a failure of
 * that second load is dropped.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation

internal class ImageFallbackAction(
    private val url: String?,
    private val res: Resources,
    private val cont: CancellableContinuation<Drawable?>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        url?.also { image ->
            res.loadResource(image, DrawableLoadedHandler(cont), { })
        }
    }
}
