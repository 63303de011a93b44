/*
 * Helpers for milestone text views: turning an HTML string into styled text, and clearing a text
 * view's top margin.
 */
package com.quanerex.android.milestone_tracker.core.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

object MilestoneUtils {

    @Suppress("DEPRECATION")
    fun toSpanned(htmlString: String): Spanned = when {
        // Below API 24 only the one-argument form exists; newer versions use compact mode, which
        // puts single line breaks between block elements.
        Build.VERSION.SDK_INT < 24 -> Html.fromHtml(htmlString)
        else -> Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Only ConstraintLayout params change; for any other params type the call does nothing.
     */
    fun resetTopMargin(view: TextView) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(
                leftMargin,
                0,
                rightMargin,
                bottomMargin
            )
        }
    }
}
