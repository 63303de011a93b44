/*
 * Image-load success callback that hands the loaded drawable to the message's thumbnail setup.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.tfs_commons.imageutils.model.LoadedImage

internal class ThumbnailLoadedHandler(
    private val message: AndesMessage
): Function1<LoadedImage, Unit> {
    /**
     * A null or non-Drawable value is skipped, leaving the thumbnail untouched.
     */
    override fun invoke(image: LoadedImage) {
        (image.drawable as? Drawable?)?.let {
            message.setupThumbnail(it)
        }
    }
}
