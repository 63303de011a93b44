/*
 * Builds a fixed-size ImageView that shows a drawable scaled to fit, sized from a
 * FailureScreenSize; the type and top-margin arguments are not used.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenTypeInterface

internal class SimpleAsset(
    val asset: Drawable,
    val size: FailureScreenSize
) : FailureScreenAssetInterface {

    override fun createView(context: Context, type: FailureScreenTypeInterface, withTopMargin: Boolean): ImageView {
        val view = ImageView(context)
        val res = context.resources

        // FrameLayout params with no margins; width and height come from the size's dimension ids,
        // for example Size64 gives 64 by 64 in its resource values.
        FrameLayout.LayoutParams(
            res.getDimensionPixelSize(size.widthPx),
            res.getDimensionPixelSize(size.heightPx)
        ).apply {
            view.layoutParams = this
        }

        view.setImageDrawable(asset)
        // Scales the whole drawable into the box while keeping its aspect ratio.
        view.scaleType = ImageView.ScaleType.FIT_CENTER

        return view
    }
}
