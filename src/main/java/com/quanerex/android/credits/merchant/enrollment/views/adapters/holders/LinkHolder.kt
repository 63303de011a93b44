/*
 * Binds a ViewState2.LinkState into a single link text view and, on tap, hands the LinkState back
 * to the caller through callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class LinkHolder(itemView: View) : BindableViewHolder<ViewState2>(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(data: ViewState2, context: Context, callback: (Any?) -> Unit) {
        with(data as ViewState2.LinkState) {
            itemView.findViewById<TextView>(EnrollmentViewIds.link_text).apply {
                HtmlUtils.bindHtmlText(this, linkText)
            }
            // Inside with, this is the LinkState, so the callback receives the state and not the
            // clicked view.
            itemView.findViewById<TextView>(EnrollmentViewIds.link_text).setOnClickListener { callback(this) }
        }
    }
}
