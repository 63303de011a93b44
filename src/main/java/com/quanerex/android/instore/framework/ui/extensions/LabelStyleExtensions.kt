package com.quanerex.android.instore.framework.ui.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabelStyle

/**
 * Shows [text] styled by [style]; a null text hides the view. The colour is a "#RRGGBB" string,
 * the size a number of sp or a name from xsmall to xlarge, and the weight "bold" or "semi_bold"
 * makes the text bold. Values it does not know leave that part of the view as it is.
 */
fun TextView.bindLabel(text: String?, style: ISLabelStyle?) {
    if (text == null) {
        visibility = View.GONE
        return
    }
    this.text = text
    visibility = View.VISIBLE
    style?.color?.let { color -> runCatching { Color.parseColor(color) }.onSuccess { setTextColor(it) } }
    style?.size?.let { size ->
        (size.toFloatOrNull() ?: LABEL_SIZES[size])?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }
    when (style?.weight) {
        "bold", "semi_bold", "semibold" -> setTypeface(typeface, Typeface.BOLD)
        "regular", "normal" -> setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }
}

private val LABEL_SIZES = mapOf(
    "xsmall" to 12f,
    "small" to 14f,
    "medium" to 16f,
    "large" to 18f,
    "xlarge" to 24f,
)
