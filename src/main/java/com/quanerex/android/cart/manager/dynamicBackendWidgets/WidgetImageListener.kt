/*
 * Turns a loaded image into an image span that replaces the owner's spannable, then calls the
 * owner's refresh so the whole view is rebuilt. When the widget gives a height in dp, the image is
 * scaled to it with the aspect ratio kept; otherwise it keeps its intrinsic size. In both cases it
 * is shifted by the widget's left and top spacing.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.utils.CartUnitUtils
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source
import okio.buffer

class WidgetImageListener(
    private val owner: TextWidgetRenderer,
    private val widget: Widget,
) : ResourceListener {

    override fun onSuccess(resourceName: String, source: Source) {
        val context = owner.context

        // use closes the buffered source once the stream has been decoded.
        val bitmapDrawable = source.buffer().use {
            BitmapDrawable(context.resources, BitmapFactory.decodeStream(it.inputStream()))
        }

        // initialize drawable by dimensions specified on widget
        var drawableHeight = bitmapDrawable.intrinsicHeight
        var drawableWidth = bitmapDrawable.intrinsicWidth

        val topOffset = CartUnitUtils.dpToPx(widget.spacingTop?.toFloat() ?: 0f, context)
        val leftOffset = CartUnitUtils.dpToPx(widget.spacingLeft?.toFloat() ?: 0f, context)

        widget.height?.let {
            drawableHeight = CartUnitUtils.dpToPx(it, context)
            // Width follows the aspect ratio in integer math. For example, a height of 20 px on a
            // 100x50 bitmap gives 20 * 100 / 50 = 40 px.
            drawableWidth = drawableHeight * bitmapDrawable.intrinsicWidth / bitmapDrawable.intrinsicHeight
        }

        // Ajusta las dimensiones en el Drawable con el topOffset
        bitmapDrawable.setBounds(
            leftOffset,
            topOffset,
            drawableWidth + leftOffset,
            drawableHeight + topOffset
        )

        val span = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_CENTER)

        // The span sits on a single space, so the image takes the place of the widget's text.
        owner.spannable = SpannableString(" ").apply {
            setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        owner.refresh()
    }

    override fun onFailure(resourceName: String, cause: Throwable) {
    }
}
