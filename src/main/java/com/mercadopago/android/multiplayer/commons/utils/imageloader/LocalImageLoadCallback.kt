/*
 * Receives the outcome of LocalImageHandler's preload for one thumbnail. Success replaces the
 * asset with the loaded drawable; error hands the same avatar and thumbnail to the ODR handler
 * that buildChain links after it.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.mercadopago.android.multiplayer.commons.model.Avatar

internal class LocalImageLoadCallback(
    private val thumbnail: AndesThumbnail,
    private val handler: LocalImageHandler,
    private val avatar: Avatar
) : CanvasImageLoadCallback {

    /**
     * Loading placeholders are ignored, so the earlier icon or initials stay visible.
     */
    override fun onLoading(drawable: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(AndesThumbnailAssetType.c(result))
    }

    override fun onError(drawable: Drawable?) {
        // Reads handler.next only when the error arrives, so the successor must have been set by
        // then.
        handler.next.load(avatar, thumbnail)
    }
}
