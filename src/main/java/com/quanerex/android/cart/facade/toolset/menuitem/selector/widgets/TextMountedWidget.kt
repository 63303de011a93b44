/*
 * Turns a text widget's props into a SpannableString, adding font-weight, color, size and
 * alignment spans across the whole text, each only when its prop is set. How each span's end
 * behaves depends on whether the next widget is an icon.
 */
package com.quanerex.android.cart.facade.toolset.menuitem.selector.widgets

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan

import com.quanerex.android.andesui.font.d
import com.quanerex.android.cart.facade.toolset.menuitem.models.Widget

class TextMountedWidget(context: Context, refresh: () -> Unit, props: Widget) : MountedWidget(context, refresh, props) {

    /**
     * Each span covers the full text. When the next widget is an ICON the end is inclusive, so
     * text inserted at the end takes the style; otherwise it does not.
     */
    private fun addSpan(string: SpannableString, widget: TextMountedWidget, nextWidget: MountedWidget?, span: Any) {
        val length = widget.props.text!!.length
        val type = nextWidget?.props?.type ?: ""

        string.setSpan(span, 0, length, if (type == WidgetType.ICON.id)
            Spanned.SPAN_INCLUSIVE_INCLUSIVE else Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun render(previousWidget: MountedWidget?, nextWidget: MountedWidget?): SpannableString {
        // Null text gives an empty SpannableString with no spans.
        val text = this.props.text ?: return SpannableString("")
        val spannable = SpannableString(text)

        FontStylesMLFont.findFont(props.fontWeight)?.let {
            d.a(context, it)?.let { span ->
                addSpan(spannable, this, nextWidget, span)
            }
        }

        props.color?.let {
            // parseColor throws IllegalArgumentException for a string it does not recognize.
            addSpan(spannable, this, nextWidget, ForegroundColorSpan(Color.parseColor(it)))
        }

        props.fontSize?.let {
            // The size is truncated toward zero, so 14.5 becomes 14, and the true flag reads it as
            // dp.
            addSpan(spannable, this, nextWidget, AbsoluteSizeSpan(it.toFloat().toInt(), true))
        }

        props.alignment?.let {
            // valueOf needs an exact enum name such as ALIGN_CENTER, otherwise it throws.
            addSpan(spannable, this, nextWidget, AlignmentSpan.Standard(Layout.Alignment.valueOf(it)))
        }

        return spannable
    }
}
