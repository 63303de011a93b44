/*
 * Mounted widget that shows its text, optionally sized, and, when props.id is set, fetches a named
 * on-demand image. When the image arrives it replaces the text with a one-character image span and
 * calls refresh so the owner re-renders. The fetch starts in init, so finalSpan can change after
 * the first render, and render always returns the current span.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.facebook.widget.text.span.BetterImageSpan
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.OnResourceFetchListener
import okio.Source
import okio.buffer

class ImageMountedWidget(
    context: Context,
    refresh: () -> Unit,
    props: Widget
) : MountedWidget(
    context,
    refresh,
    props
) {
    companion object {
        fun getDrawableFromSource(context: Context, source: Source): Drawable {

            // use closes the buffered source once the stream has been decoded.
            source.buffer().use {
                return BitmapDrawable(context.resources, BitmapFactory.decodeStream(it.inputStream()))
            }
        }
    }

    /**
     * The font size is applied in dp (dip = true) across the whole text.
     */
    var finalSpan: SpannableString? = (props.text ?: "").let { text ->
        SpannableString(text).apply {
            props.fontSize?.run {
                setSpan(
                    AbsoluteSizeSpan(this.toInt(), true), 0, text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    init {
        // Without an id no fetch starts and the widget keeps showing its text.
        if (props.id != null) {
            OnDemandResources.createRequest().apply {
                withName(props.id)
                withListener(getOnResourceFetchListener(props))
                fetch()
            }
        }
    }

    override fun render(
        previous: MountedWidget?,
        next: MountedWidget?
    ): SpannableString? {
        return finalSpan
    }

    private fun getOnResourceFetchListener(props: Widget) =
        object : OnResourceFetchListener {
            // A failed fetch is ignored, leaving the text span in place.
            override fun onFailure(resourceName: String, cause: Throwable) {}
            override fun onResourceFetch(resourceName: String, source: Source) {

                val drawable = getDrawableFromSource(context, source)

                var h = drawable.intrinsicHeight
                var w = drawable.intrinsicWidth
                // Top and left spacing offset the image inside its bounds.
                val marginTop = ViewUtils.dpToPx(props.spacingTop?.toFloat() ?: 0f, context)
                val marginLeft = ViewUtils.dpToPx(props.spacingLeft?.toFloat() ?: 0f, context)

                // A given height scales the width to keep the aspect ratio: an intrinsic 200x100
                // image with height 24dp at density 2 gives h = 48 and w = 200 * 48 / 100 = 96.
                props.height?.let {
                    h = ViewUtils.dpToPx(it.toFloat(), context)
                    w = drawable.intrinsicWidth * h / drawable.intrinsicHeight
                }
                drawable.setBounds(marginLeft, marginTop, marginLeft + w, marginTop + h)

                val span = BetterImageSpan(drawable, 2)
                // A single space is the character the image span covers.
                finalSpan = SpannableString(" ")

                finalSpan?.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Calls back into the owner, which rebuilds its whole text with the image.
                refresh()

            }
        }


}
