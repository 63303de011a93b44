/*
 * Feeds an on-demand resource into an AndesThumbnail: the loaded stream is decoded into a
 * BitmapDrawable and set as the drawable asset. On failure the thumbnail shows the initials as
 * text. Visibility is not changed here, and with null initials a failed load leaves the asset as
 * it was.
 */
package com.quanerex.android.portable_widget.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.on.demand.resources.core.listener.ResourceLoadListener
import okio.Source
import okio.buffer

class ThumbnailResourceListener(
  val initials: String?,
  val thumbnail: AndesThumbnail,
  val context: Context
) : ResourceLoadListener {

  override fun onSuccess(resourceName: String, source: Source) {
    val buffer = source.buffer()
    val bitmap = BitmapFactory.decodeStream(buffer.inputStream())
    val drawable = BitmapDrawable(context.resources, bitmap)
    thumbnail.assetType = AndesThumbnailAssetType.DrawableAssetType(drawable)
  }

  override fun onFailure(resourceName: String, cause: Throwable) {
    initials?.let {
      thumbnail.assetType = AndesThumbnailAssetType.TextAssetType(it)
    }
  }
}
