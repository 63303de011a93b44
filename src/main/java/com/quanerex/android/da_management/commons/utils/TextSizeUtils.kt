package com.quanerex.android.da_management.commons.utils

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Sets [textView]'s text size to the dimension [dimenRes] (the size a response's style names); a
 * null resource keeps the size the view has.
 */
fun setTextSizeDimen(textView: TextView, @DimenRes dimenRes: Int?) {
    if (dimenRes == null) return
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(dimenRes))
}
