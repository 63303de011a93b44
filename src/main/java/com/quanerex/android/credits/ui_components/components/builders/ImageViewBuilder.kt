/*
 * Applies an optional remote image, a tint and a square icon size to an ImageView. Only bitmap
 * drawables are shown, and a failed load clears the image. The tint is always set, falling back to
 * a gray theme color.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ImageViewBuilder {
    var imageUrl: String? = null
    var colorFilter: String? = null
    var iconSize: IconSize? = null

    fun render(view: ImageView) {

        imageUrl?.let {
            ViewUtils.buildResourceProvider(view.context, it).load(
                {
                    (it as? BitmapDrawable)?.let {
                        (it.bitmap)?.let { view.setImageBitmap(it) }
                    }
                },
                {
                    view.setImageDrawable(null)
                }
            )
        }

        // Without a colorFilter, the gray 550 token is applied, so the image is tinted in either
        // case.
        colorFilter?.let {
            view.setColorFilter(ViewUtils.resolveColor(view.context, it))
        } ?: view.setColorFilter(
            ColorTokenResolver.getThemeAttributeData(view.context, AndesColorTokens.andesColorGray550)
        )

        iconSize?.let {
            // The view must already have layoutParams; changing them in place does not trigger a
            // layout pass, hence requestLayout.
            val size = view.resources.getDimensionPixelSize(it.format.dimension)
            view.layoutParams.width = size
            view.layoutParams.height = size
            view.requestLayout()
        }
    }
}
