/*
 * Image-load failure callback for a message that hides its thumbnail, whatever the error.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

internal class ThumbnailFailureHandler(
    private val message: AndesMessage
): Function1<ImageLoadError, Unit> {
    override fun invoke(image: ImageLoadError) {
        // GONE also frees the thumbnail's layout space.
        message.thumbnail.visibility = View.GONE
    }
}
