/*
 * Binds a ViewState2.TextState by passing its text through HtmlUtils.bindHtmlText into the content
 * text view. The click callback is not used.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class ContentTextHolder(itemView: View) : BindableViewHolder<ViewState2>(itemView) {

    override fun bind(data: ViewState2, context: Context, callback: (Any?) -> Unit) {
        with(data as ViewState2.TextState) {
            itemView.findViewById<TextView>(EnrollmentViewIds.content_text_view).apply {
                HtmlUtils.bindHtmlText(this, this@with.text)
            }
        }
    }
}
