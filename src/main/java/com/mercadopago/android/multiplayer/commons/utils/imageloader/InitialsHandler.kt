/*
 * Shows the avatar's initials with its color and hierarchy when it has initials, then always
 * continues so an image handler can replace them.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.mercadopago.android.multiplayer.commons.model.Avatar

internal class InitialsHandler : AvatarImageHandler() {

    override fun load(avatar: Avatar, imageView: AndesThumbnail) {
        // Null, empty or whitespace-only initials skip this step, leaving the default icon in
        // place.
        if (!avatar.initials
            .isNullOrBlank()
        ) {
            imageView.setAssetType(AndesThumbnailAssetType.e(avatar.initials))
            imageView.setAccentColor(avatar.color)
            imageView.setHierarchy(avatar.hierarchy)
        }

        next.load(avatar, imageView)
    }
}
