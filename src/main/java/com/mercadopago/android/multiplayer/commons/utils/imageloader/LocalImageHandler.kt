/*
 * Asks CanvasManager to preload the avatar's local image and stops the chain while it loads.
 * LocalImageLoadCallback later either sets the drawable or, on error, resumes the chain at next.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.multiplayer.commons.model.Avatar

// Stands for local image
internal class LocalImageHandler : AvatarImageHandler() {

    override fun load(avatar: Avatar, imageView: AndesThumbnail) {
        // A null or blank imageLocal skips the preload and falls through to next at once.
        avatar.imageLocal
            ?.let { imageLocal ->
                imageLocal.ifBlank { null }
                    ?.let { validImageLocal ->
                        CanvasManager.instance.preloadImage(
                            imageView.context,
                            validImageLocal,
                            null,
                            LocalImageLoadCallback(imageView, this, avatar)
                        )
                        // Records the requested path on the view after the request has been
                        // issued.
                        imageView.tag = avatar.imageLocal
                        // Returns from load itself, so next is not called while the image loads.
                        return
                    }
            }

        next.load(avatar, imageView)
    }
}
