/*
 * Fills a milestone tracker layout's three text views from optional strings. The first string is
 * rendered as HTML using the view's context. The other two are set as plain text, and each of
 * those views is hidden when its string is null or empty.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.R
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

object MilestoneTrackerTextBinder {

    @JvmStatic
    fun bindTexts(
        view: View,
        htmlText: String?,
        firstText: String?,
        secondText: String?
    ) {
        // Each lookup searches the passed view by id the first time it is used, so a missing id
        // surfaces only at that access.
        val htmlTextView by lazy { view.findViewById<AndesTextView>(R.id.milestone_tracker_html_text) }
        val firstTextView by lazy { view.findViewById<AndesTextView>(R.id.milestone_tracker_text_first) }
        val secondTextView by lazy { view.findViewById<AndesTextView>(R.id.milestone_tracker_text_second) }

        htmlTextView.text = htmlText?.getTextFromHtml(view.context)

        firstTextView.text = firstText
        secondTextView.text = secondText

        // A null or empty value hides the view, and nothing in this method makes it visible again.
        if (firstText.isNullOrEmpty()) {
            firstTextView.visibility = View.GONE
        }

        if (secondText.isNullOrEmpty()) {
            secondTextView.visibility = View.GONE
        }
    }
}
