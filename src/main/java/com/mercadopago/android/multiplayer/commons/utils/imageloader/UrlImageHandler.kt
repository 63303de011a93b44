/*
 * Asks CanvasManager to preload imageUrl and returns without calling next while it loads.
 * UrlImageLoadCallback later applies the image or, on error, continues to the local-image handler.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.multiplayer.commons.model.Avatar

internal class UrlImageHandler : AvatarImageHandler() {

    override fun load(avatar: Avatar, imageView: AndesThumbnail) {
        // A null or blank URL goes straight to next.
        avatar.imageUrl
            ?.let { it.ifBlank { null } }
            ?.let { imageUrl ->
                CanvasManager.instance.preloadImage(
                    imageView.context,
                    imageUrl,
                    null,
                    UrlImageLoadCallback(imageView, this, avatar)
                )
                // The view's tag holds the requested URL after the request is issued.
                imageView.tag = avatar.imageUrl
                // Exits load itself, not just the lambda.
                return
            }

        next.load(avatar, imageView)
    }
}
