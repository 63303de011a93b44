package com.mercadopago.android.multiplayer.commons.utils.imageloader

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.mercadopago.android.multiplayer.commons.extensions.loadDrawableFromOdr
import com.mercadopago.android.multiplayer.commons.model.Avatar

// Last handler of the chain: loads the avatar from its ODR image and does not delegate further.
internal class OdrImageHandler : AvatarImageHandler() {

    override fun load(avatar: Avatar, imageView: AndesThumbnail) {
        // Nothing is done when there is no odr image, so whatever earlier handlers applied stays
        // shown.
        if (!avatar.imageOdr.isNullOrBlank()) {
            imageView.context.loadDrawableFromOdr(
                avatar.imageOdr,
                { drawable -> imageView.setAssetType(AndesThumbnailAssetType.c(drawable)) }
            )
        }
    }
}
