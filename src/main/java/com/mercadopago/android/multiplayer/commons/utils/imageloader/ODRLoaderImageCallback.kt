/*
 * Adapts setThumbnailImage into a Drawable callback that writes each loaded drawable into the
 * held, possibly null, AndesThumbnail.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import android.graphics.drawable.Drawable
import com.quanerex.android.accountrecovery.networking.setThumbnailImage
import com.quanerex.android.andesui.thumbnail.AndesThumbnail

internal class ODRLoaderImageCallback(val imageView: AndesThumbnail?) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        setThumbnailImage(drawable, imageView)
    }
}
