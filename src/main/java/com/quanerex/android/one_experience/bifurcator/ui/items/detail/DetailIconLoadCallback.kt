/*
 * Image-load callback that, once an icon has loaded, overlays a circular border on the image view
 * when the icon's border carries a color name. The name is resolved through AndesColorResolver,
 * with defaultColor used when it does not resolve. Errors and loading states do nothing.
 * DetailViewHolder creates one on each bind, and pairs it with circle cropping so that the oval
 * border matches the image edge.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.one_experience.bifurcator.domain.items.detail.DetailIconBorder
import com.quanerex.android.one_experience.commons.utils.AndesColorResolver
import com.quanerex.android.ui.R

internal class DetailIconLoadCallback(
    private val iconBorder: DetailIconBorder?,
    private val imageView: CanvasImageView,
    private val detailView: DetailView
) : CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        // Draws a circular border around the loaded icon when the border has a color
        iconBorder?.color?.let { colorName ->
            val defaultColor: Int = com.quanerex.android.andesui.utils.d.c(
                imageView.context,
                com.quanerex.android.andesui.b.andesColorBorderPrimary
            )
            // A name that resolves to null falls back to defaultColor, so any non-null color name
            // still produces a border.
            val color = AndesColorResolver.resolveColor(imageView.context, colorName)
                ?: defaultColor
            val strokeSize = imageView.resources.getDimensionPixelSize(R.dimen.ui_0125m)

            // The border goes on the foreground so it is drawn over the loaded image. The
            // transparent fill keeps the icon visible inside the oval.
            imageView.foreground = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(strokeSize, color)
                setColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Failed and in-progress loads leave the foreground as it is.
     */
    override fun onError(drawable: Drawable?) = Unit

    override fun onLoading(drawable: Drawable?) = Unit
}
