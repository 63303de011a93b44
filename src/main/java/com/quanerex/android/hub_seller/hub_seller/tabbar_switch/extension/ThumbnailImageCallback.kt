/*
 * Shows Canvas loader progress on an AndesThumbnail: loading and error both show one bundled store
 * icon as an Icon asset, and success shows the loaded drawable as an Image asset.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.extension

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback

// Shows a fallback store icon while the picture is loading or when it fails to load.
internal class ThumbnailImageCallback(private val thumbnail: AndesThumbnail) : CanvasImageLoadCallback {

    /**
     * The loader's drawable is ignored; if the icon resource resolves to null, the thumbnail keeps
     * whatever it showed before.
     */
    override fun onError(drawable: Drawable?) {
        val newDrawable = ResourcesCompat.getDrawable(thumbnail.context.resources,
            R.drawable.andes_navegacion_tiendas_oficiales_24, null)
        newDrawable?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.Icon(it))
            thumbnail.image = it
        }
    }

    /**
     * Same as the error path, so a failed load shows the same icon as a load in progress.
     */
    override fun onLoading(drawable: Drawable?) {
        val newDrawable = ResourcesCompat.getDrawable(thumbnail.context.resources,
            R.drawable.andes_navegacion_tiendas_oficiales_24, null)
        newDrawable?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.Icon(it))
            thumbnail.image = it
        }
    }

    /**
     * Asset type is set before the image, as on the other paths, so the type matches the drawable
     * being shown.
     */
    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(AndesThumbnailAssetType.Image(result))
        thumbnail.image = result
    }
}
