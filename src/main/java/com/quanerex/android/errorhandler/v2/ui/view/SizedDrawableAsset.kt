/*
 * Builds an ImageView sized from an illustration size with top and bottom margins, shows a
 * placeholder drawable, and when a loader is given replaces it with the loaded drawable once that
 * has loaded on the IO dispatcher and been posted back on the main thread.
 * FailureScreenImage.Illustration passes a null loader, so there the placeholder stays.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanerex.android.andesui.R
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenTypeInterface
import com.quanerex.android.errorhandler.v2.ui.utils.setDrawableSuspending

internal class SizedDrawableAsset(
    val placeHolder: Drawable,
    val size: FailureScreenIllustrationSize,
    val loader: (suspend () -> Drawable)?
) : FailureScreenAssetInterface {

    override fun createView(
        context: Context,
        type: FailureScreenTypeInterface,
        withTopMargin: Boolean
    ): ImageView {
        val view = ImageView(context)
        val res = context.resources

        FrameLayout.LayoutParams(
            res.getDimensionPixelSize(size.width),
            res.getDimensionPixelSize(size.height)
        ).apply {
            // Top margin is read every time but used only when withTopMargin is true.
            val margin = res.getDimensionPixelSize(R.dimen.andes_feedbackscreen_illustration_margin_top)
            setMargins(
                0,
                if (withTopMargin) margin else null ?: 0,
                0,
                res.getDimensionPixelSize(R.dimen.andes_feedbackscreen_illustration_margin_bottom)
            )
            view.layoutParams = this
        }

        // Set before loading starts, so the view always has an image until the loaded one arrives.
        view.setImageDrawable(placeHolder)

        // The callback keeps a reference to the view and sets the drawable whenever loading
        // finishes; a null loader skips this.
        loader?.setDrawableSuspending { drawable ->
            view.setImageDrawable(drawable)
        }

        return view
    }

}
