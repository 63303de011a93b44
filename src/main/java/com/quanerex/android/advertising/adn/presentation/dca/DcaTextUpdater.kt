/*
 * Wraps a text view in a one-argument function whose behavior is fixed by the type code: apply a
 * parsed color, set alpha to zero, or set the text, each returning Unit. Any other code treats the
 * argument as a string resource id and returns the resolved string.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.andesui.textview.AndesTextView

// The type selects which action is applied to the text view.
class DcaTextUpdater(
    private val textView: AndesTextView,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (type) {
        XML -> {
            // Expects a String, and the cast throws otherwise; an unparseable color falls back to
            // the view's current text color.
            val color = value as String
            ColorUtils.textColor(textView, ColorUtils.parseColor(color, textView.currentTextColor))
            Unit
        }
        PARSED -> {
            textView.alpha = 0.0f
            Unit
        }
        TEXT -> {
            textView.text = value as String?
            Unit
        }
        else -> {
            val stringResId: Int = (value as Int)
            val context = textView.context
            context.getString(stringResId)
        }
    }

    companion object {
        const val XML = 0
        const val PARSED = 1
        const val TEXT = 2
    }
}
