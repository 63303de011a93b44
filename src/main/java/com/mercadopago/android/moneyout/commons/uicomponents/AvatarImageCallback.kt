/*
 * Receives the outcome of an avatar image preload and, on success, shows the drawable as the
 * thumbnail's image asset; on error or while loading the thumbnail keeps whatever asset it had.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.mercadopago.android.moneyout.databinding.AccountAvatarBinding

internal class AvatarImageCallback(
    private val binding: AccountAvatarBinding
) : CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        binding.thumbnail.assetType = AndesThumbnailAssetType.ImageAssetType(result)
    }

    override fun onError(placeholder: Drawable?) {}

    override fun onLoading(placeholder: Drawable?) {}
}
