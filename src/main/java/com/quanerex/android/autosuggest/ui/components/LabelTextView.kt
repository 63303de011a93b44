/*
 * A text view that starts wrap-sized and gone. setWidget either styles the view from a Widget and
 * shows it, or hides it when the widget is null.
 */
package com.quanerex.android.autosuggest.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quanerex.commons.model.widgets.Widget
import com.quanerex.commons.model.widgets.WidgetType
import com.quanerex.commons.widgets.WidgetTextStyler

internal class LabelTextView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isGone = true
    }

    fun setWidget(widget: Widget?) {
        // A non-null widget is passed to WidgetTextStyler together with DEFAULT_STYLE and the view
        // is made visible. A null widget skips styling and sets the view to gone.
        isVisible = widget?.let {
            WidgetTextStyler.styleTextView(this, context, it, DEFAULT_STYLE)
            true
        } ?: false
    }

    companion object {
        /**
         * These are the baseline text settings handed to the styler with every widget: text type,
         * semi-bold weight, size 14 and normal alignment.
         */
        val DEFAULT_STYLE = Widget(
            id = WidgetType.TEXT.id,
            weight = "SEMI_BOLD",
            size = 14,
            align = "ALIGN_NORMAL",
        )
    }

}
