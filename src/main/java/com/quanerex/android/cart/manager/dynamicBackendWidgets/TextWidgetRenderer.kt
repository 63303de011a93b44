/*
 * Renders a text widget as a span. The init block wraps the widget's text, which is empty when
 * null, and applies its font size across the whole text. If the widget has an id, it starts
 * loading a resource by that name, and the listener for that load may later replace the spannable
 * with an image.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class TextWidgetRenderer(
    context: Context,
    refresh: () -> Unit,
    props: Widget,
) : BaseWidgetRenderer(context, refresh, props) {

    companion object

    var spannable: SpannableString? = null

    init {
        val text = props.text ?: ""
        spannable = SpannableString(text)
        props.fontSize?.let {
            // The size is truncated to a whole number, so 14.5 becomes 14, and the true flag reads
            // it as dp.
            spannable?.setSpan(AbsoluteSizeSpan(it.toFloat().toInt(), true),
                0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        props.id?.let {
            ImageLoaderProvider.create().apply {
                setResourceName(it)
                setListener(
                    WidgetImageListener(
                        this@TextWidgetRenderer,
                        props
                    )
                )
            }.load()
        }
    }

    /**
     * nextWidget is ignored; the result is whichever spannable is current, either the text or the
     * image set by WidgetImageListener.
     */
    override fun buildSpannable(nextWidget: BaseWidgetRenderer?): SpannableString? {
        return spannable
    }
}
