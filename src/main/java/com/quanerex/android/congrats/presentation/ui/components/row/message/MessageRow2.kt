/*
 * A focusable LinearLayout that accessibility services treat as one element, announcing the
 * assigned AndesTextView's description or text.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.message

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView

internal class MessageRow2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)  {

    /**
     * Assigned by the caller; while null, the row reports an empty description.
     */
    var textView: AndesTextView? = null

    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // Prefers the view's content description, then its text, then an empty string.
        return textView?.contentDescription ?: textView?.text ?: ""
    }
}
