/*
 * Sets the thumbnail's image and makes it visible again, undoing an earlier hideThumbnail call.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnail

internal fun setThumbnailImage(thumbnail: AndesThumbnail, drawable: Drawable) {
    thumbnail.setImage(drawable)
    thumbnail.visibility = View.VISIBLE
}
