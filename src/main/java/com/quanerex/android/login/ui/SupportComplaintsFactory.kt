package com.quanerex.android.login.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.AndesListViewItemChevron
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.data.ComplaintCode
import com.quanerex.android.login.tracker.ComplaintTracker

/**
 * Builds the card list of support complaints: one chevron row per complaint, with the text and
 * icon of its ComplaintCode; a tap opens the complaint's link. Presenting the list is tracked.
 */
class SupportComplaintsFactory(private val tracker: ComplaintTracker) {

    fun createDelegate(data: ComplaintsViewData): AndesListDelegate {
        tracker.trackComplaintPresented(data.challenge)
        return ComplaintsListDelegate(data)
    }

    private class ComplaintsListDelegate(private val data: ComplaintsViewData) : AndesListDelegate {

        override fun getDataSetSize(andesList: AndesList): Int = data.complaints.size

        override fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem {
            val context = data.context
            val complaint = data.complaints[position]
            val code = ComplaintCode.values().firstOrNull { it.code == complaint.code }
            // The icon is looked up by name; a missing drawable leaves the row without one.
            val iconId = code?.let {
                context.resources.getIdentifier(it.resourceNameIcon, "drawable", context.packageName)
            } ?: 0
            return AndesListViewItemChevron(
                context = context,
                title = code?.let { context.getString(it.resourceText) } ?: complaint.code,
                image = if (iconId != 0) {
                    { ContextCompat.getDrawable(context, iconId) }
                } else {
                    null
                }
            )
        }

        override fun onItemClick(andesList: AndesList, position: Int) {
            val context = data.context
            val intent = SafeIntent(context, Uri.parse(data.complaints[position].href))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
