/*
 * Base link of a chain of avatar loaders: each subclass applies its own asset and may pass the
 * avatar to next, a lateinit that must be set through setNextHandler before load reads it.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.mercadopago.android.multiplayer.commons.model.Avatar

internal abstract class AvatarImageHandler {

    internal abstract fun load(avatar: Avatar, imageView: AndesThumbnail)

    internal lateinit var next: AvatarImageHandler

    internal fun setNextHandler(chain: AvatarImageHandler) {
        next = chain
    }
}
