package com.quanerex.android.andesui.feedback.screen.header

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * Puts a loaded picture into [target]; until one arrives, or when loading fails, the target shows
 * drawable resource [placeholderRes] (none when 0).
 */
class ImageLoadListener(private val target: View, private val placeholderRes: Int) {

    fun onImageLoaded(drawable: Drawable?) {
        val image = drawable ?: placeholder()
        if (target is ImageView) target.setImageDrawable(image) else target.background = image
    }

    fun onImageFailed() = onImageLoaded(null)

    private fun placeholder(): Drawable? =
        if (placeholderRes != 0) ContextCompat.getDrawable(target.context, placeholderRes) else null
}
