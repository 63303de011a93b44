/*
 * Fills a milestone layout's title, text and note views, reading the title as HTML and hiding text
 * or note views that have nothing to show.
 */
package com.quanerex.android.milestone_tracker.core.views

import android.view.View
import android.widget.TextView
import com.quanerex.android.milestone_tracker.core.IdRes
import com.quanerex.android.milestone_tracker.core.utils.MilestoneUtils

object MilestoneViewBinder {

    fun bindMilestone(view: View, title: String?, text: String?, note: String?) {
        // A null title sets null text; a non-null title goes through HTML parsing, so tags in it
        // are rendered rather than shown.
        view.findViewById<TextView>(IdRes.milestone_title).text = title?.let { MilestoneUtils.toSpanned(it) }
        view.findViewById<TextView>(IdRes.milestone_text).text = text
        view.findViewById<TextView>(IdRes.milestone_note).text = note

        // Texts can be empty
        if (text.isNullOrEmpty()) {
            view.findViewById<TextView>(IdRes.milestone_text).visibility = View.GONE
        }
        if (note.isNullOrEmpty()) {
            view.findViewById<TextView>(IdRes.milestone_note).visibility = View.GONE
        }
    }
}
