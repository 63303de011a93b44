/*
 * Hides the ImageView with INVISIBLE, so it keeps its layout space, on a non-null error; null is
 * ignored.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import android.view.View
import android.widget.ImageView

internal class ImageLoadErrorHandler(private val imageView: ImageView) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.also {
            imageView.visibility = View.INVISIBLE
        }
    }
}
