/*
 * Updates an avatar thumbnail while a canvas image load runs. It shows a placeholder during
 * loading and the loaded drawable on success. On error it falls back the same way AvatarView does
 * without a URL: text first, then the badge icon, then the placeholder.
 */
package com.quanerex.android.wallet.home.header.avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.wallet.home.WalletHomeDrawables

/**
 * avatarView is used only for its context when resolving drawables; hasAllData is true when the
 * caller found a complete badge.
 */
class AvatarViewLoadCallback(
    val avatarView: AvatarView,
    val assetName: String?,
    val thumbnail: AndesThumbnail,
    val hasAllData: Boolean,
) : CanvasImageLoadCallback {

    /**
     * The drawable argument is ignored; if the placeholder resource resolves to null, the
     * thumbnail is left unchanged.
     */
    override fun onLoading(drawable: Drawable?) {
        AppCompatResources.getDrawable(
            avatarView.context,
            WalletHomeDrawables.wallet_home_avatar_placeholder,
        )?.let {
            thumbnail.setAssetType(
                AndesThumbnailAssetType.ImageAssetType(it),
            )
        }
    }

    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(
            AndesThumbnailAssetType.ImageAssetType(result),
        )
    }

    /**
     * Text takes priority over the badge. For example, assetName "JD" shows "JD" even when
     * hasAllData is true, while a null assetName with hasAllData true shows the icon with the LOUD
     * hierarchy.
     */
    override fun onError(drawable: Drawable?) {
        when {
            !assetName.isNullOrBlank() -> {
                thumbnail.setAssetType(
                    AndesThumbnailAssetType.TextAssetType(
                        assetName,
                    ),
                )
            }
            hasAllData == true -> {
                AppCompatResources.getDrawable(
                    avatarView.context,
                    WalletHomeDrawables.wallet_home_ic_avatar,
                )?.let {
                    thumbnail.setHierarchy(AndesThumbnailHierarchy.LOUD)
                    thumbnail.setAssetType(AndesThumbnailAssetType.IconAssetType(it))
                }
            }
            else -> {
                AppCompatResources.getDrawable(
                    avatarView.context,
                    WalletHomeDrawables.wallet_home_avatar_placeholder,
                )?.let {
                    thumbnail.setAssetType(
                        AndesThumbnailAssetType.ImageAssetType(it),
                    )
                }
            }
        }
    }
}
