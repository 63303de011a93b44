/*
 * Places an on-demand resource into an ImageView: a successful load is decoded from the stream
 * into a BitmapDrawable and set on the view. A failed load draws the initials as text through
 * TextDrawableFactory instead. With null initials a failure leaves the view unchanged.
 */
package com.quanerex.android.portable_widget.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.listener.ResourceLoadListener
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import okio.Source
import okio.buffer

class ImageViewResourceListener(
  val initials: String?,
  val imageView: ImageView,
  val context: Context
) : ResourceLoadListener {
  override fun onSuccess(resourceName: String, source: Source) {
    val buffer = source.buffer()
    val bitmap = BitmapFactory.decodeStream(buffer.inputStream())
    val drawable = BitmapDrawable(context.resources, bitmap)
    imageView.setImageDrawable(drawable)
  }

  override fun onFailure(resourceName: String, cause: Throwable) {
    initials?.let {
      // The font size and the bitmap height both come from the same text-size dimension, while the
      // bitmap width comes from the 40 thumbnail-size dimension.
      val fontSize = context.resources.getDimension(PortableWidgetDimens.andes_thumbnail_text_size_16)
      val textHeight = context.resources
        .getDimension(PortableWidgetDimens.andes_thumbnail_text_size_16).toInt()
      val textWidth = context.resources
        .getDimension(PortableWidgetDimens.andes_thumbnail_size_40).toInt()
      imageView.setImageDrawable(
        TextDrawableFactory.createTextDrawable(it, context, fontSize, textHeight, textWidth)
      )
    }
  }
}
