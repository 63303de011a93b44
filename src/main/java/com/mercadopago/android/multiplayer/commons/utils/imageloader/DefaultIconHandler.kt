/*
 * First link of the chain: it sets a fallback icon and the avatar's size, then always hands on, so
 * later handlers replace the asset only when they have something to show.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.mercadopago.android.multiplayer.commons.R
import com.mercadopago.android.multiplayer.commons.model.Avatar

internal class DefaultIconHandler : AvatarImageHandler() {

    override fun load(avatar: Avatar, imageView: AndesThumbnail) {
        val context = imageView.context
        // A null or zero defaultIcon falls back to the bundled no-photo drawable; zero is never a
        // valid Android resource id.
        val defaultIconDrawable = avatar.defaultIcon?.takeIf { it != 0 }
            ?: R.drawable.multiplayer_commons_avatar_no_photo

        // If getDrawable returns null, the asset is left unchanged and the chain still continues.
        ContextCompat
            .getDrawable(context, defaultIconDrawable)
            ?.run {
                imageView.setAssetType(
                    AndesThumbnailAssetType.c(
                        this
                    )
                )
            }

        avatar.size?.let {
            imageView.setSize(
                AndesThumbnailSize.a(
                    it
                )
            )
        }

        // Unconditional, so every load reaches the initials step when the chain comes from
        // buildChain.
        next.load(avatar, imageView)
    }
}
