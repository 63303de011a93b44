/*
 * Switches between a canvas image view and a thumbnail based on a canvas image load. Success shows
 * the image and hides the thumbnail; error does the reverse and sets the initials as the
 * thumbnail's text asset when they are given.
 */
package com.quanerex.android.portable_widget.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class ThumbnailCanvasCallback(
  val view: CanvasImageView,
  val thumbnail: AndesThumbnail,
  val initials: String?
) : CanvasImageLoadCallback {
  override fun onSuccess(result: Drawable) {
    view.show()
    thumbnail.hide()
  }

  override fun onError(error: Drawable?) {
    view.hide()
    thumbnail.show()
    // With null initials the thumbnail is shown with whatever asset it already had.
    initials?.let {
      thumbnail.assetType = AndesThumbnailAssetType.TextAssetType(it)
    }
  }

  override fun onLoading(drawable: Drawable?) {}
}
