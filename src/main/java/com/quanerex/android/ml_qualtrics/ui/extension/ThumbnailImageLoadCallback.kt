/*
 * Feeds the results of a canvas image load into an AndesThumbnail. While loading and on error it
 * shows the same built-in answer drawable, and on success it shows the loaded drawable. Each case
 * sets the asset type to an Image of the drawable before setting the image itself.
 */
package com.quanerex.android.ml_qualtrics.ui.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback

class ThumbnailImageLoadCallback(private val context: Context, private val thumbnail: AndesThumbnail): CanvasImageLoadCallback {
    override fun onError(error: Drawable?) {
        // The error and placeholder drawables passed in are ignored; if the resource lookup gives
        // null, the thumbnail is left unchanged.
        val defaultAnswerDrawable = ResourcesCompat.getDrawable(context.resources,
            AndesDrawableIds.andes_comunicacion_answer_24, null)
        defaultAnswerDrawable?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.Image(it))
            thumbnail.setImage(it)
        }
    }

    override fun onLoading(placeholder: Drawable?) {
        val defaultAnswerDrawable = ResourcesCompat.getDrawable(context.resources,
            AndesDrawableIds.andes_comunicacion_answer_24, null)
        defaultAnswerDrawable?.let {
            thumbnail.setAssetType(AndesThumbnailAssetType.Image(it))
            thumbnail.setImage(it)
        }
    }

    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(AndesThumbnailAssetType.Image(result))
        thumbnail.setImage(result)
    }
}
