package com.quanerex.android.dami_ui_components.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView

/**
 * Helpers that the feedback cards call as static functions: dp conversions and label binding.
 */
object AndesMessageHelper {

    /**
     * Converts dp to pixels with the context's density.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

    /**
     * Converts dp to whole pixels with the system density; the result truncates.
     */
    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Shows the text, or hides the view (GONE) when the text is null or empty.
     */
    @JvmStatic
    fun setTextOrHide(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Same as [setTextOrHide].
     */
    @JvmStatic
    fun setTextOrGone(textView: TextView, text: String?) = setTextOrHide(textView, text)

    /**
     * Same as [setTextOrHide]: a label without text takes no space.
     */
    @JvmStatic
    fun setLabelText(textView: TextView, text: String?) = setTextOrHide(textView, text)

    /**
     * Makes accessibility services read the view (or skip it when disabled).
     */
    @JvmStatic
    fun setTextAccessibilityEnabled(view: View, enabled: Boolean) {
        view.importantForAccessibility = if (enabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
