/*
 * Draws a circular outline over an image once it has loaded. On success, if the button asks for a
 * border, an oval stroke with a transparent fill becomes the image view's foreground. The loading
 * and error callbacks do nothing, so a failed load never gets the outline.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

class BorderedImageLoadCallback(
    private val button: Button,
    private val searchStyle: CustomSearchView.SearchStyle,
    private val imageView: CanvasImageView
) : CanvasImageLoadCallback {
    override fun onLoading(drawable: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {
        // withBorder is nullable, and null counts the same as false here.
        if (button.withBorder == true) {
            imageView.foreground = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(searchStyle.iconSize, searchStyle.grayColor)
                setColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onError(drawable: Drawable?) = Unit
}
