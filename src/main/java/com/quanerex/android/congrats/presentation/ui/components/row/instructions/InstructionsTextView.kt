/*
 * Vertical, focusable container whose spoken description is the text appended to builder so far.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.instructions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

internal class InstructionsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Callers append text here, and nothing in this class clears it, so appends build up. An empty
     * builder gives an empty description.
     */
    val builder = StringBuilder()

    init {
        orientation = VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        return builder.toString()
    }
}
