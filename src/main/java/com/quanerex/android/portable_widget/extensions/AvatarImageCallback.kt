/*
 * Handles the result of a canvas image load for an avatar by switching between an image view and a
 * thumbnail. On success the image view is shown only if its tag still matches expectedTag, so a
 * view reused for another avatar keeps its state. On error the thumbnail shows the avatar's
 * initials; with no initials nothing changes.
 */
package com.quanerex.android.portable_widget.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar

class AvatarImageCallback(
  val avatar: SimpleAvatar,
  val thumbnail: AndesThumbnail,
  val imageView: ImageView,
  val expectedTag: String?,
) : CanvasImageLoadCallback {

  override fun onSuccess(result: Drawable) {
    // Only swap views if the image view still belongs to the requested avatar
    val currentTag = imageView.tag?.toString()
    // Two null tags also compare equal, so a callback built with a null expectedTag proceeds when
    // the view has no tag.
    if (currentTag == expectedTag) {
      thumbnail.hide()
      imageView.show()
    }
  }

  override fun onError(error: Drawable?) {
    avatar.initials?.let { initials ->
      thumbnail.apply {
        assetType = AndesThumbnailAssetType.TextAssetType(initials)
        show()
      }
      imageView.hide()
    }
  }

  override fun onLoading(drawable: Drawable?) {}
}
