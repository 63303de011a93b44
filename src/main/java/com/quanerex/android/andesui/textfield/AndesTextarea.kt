package com.quanerex.android.andesui.textfield

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity

/** The design system's multi-line text field: an [AndesTextfield] whose input takes several lines. */
open class AndesTextarea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AndesTextfield(context, attrs, defStyleAttr) {

    init {
        editTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editTextView.isSingleLine = false
        editTextView.gravity = Gravity.TOP or Gravity.START
        editTextView.minLines = 3
    }

    /** Most lines the input grows to before it scrolls. */
    fun setMaxLines(maxLines: Int) {
        editTextView.maxLines = maxLines
    }
}
