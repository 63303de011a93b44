/*
 * Binds a link row of the summary list. It casts the state to DrawLinkText, writes its text into
 * link_text, and sends the validated deep-link action to the callback when that view is tapped.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.ValidationLambda
import com.quanerex.android.fluxclient.utils.WindowUtils

class LinkTextHolder(itemView: View) : BaseHolder<SummaryComponentState>(itemView) {

    override fun bindHolder(data: SummaryComponentState, context: Context, callback: (Action) -> Unit) {
        val data = data as SummaryComponentState.DrawLinkText
        itemView.findViewById<TextView>(R.id.link_text).also {
            WindowUtils.setText(it, data.linkText)
        }
        // Each bind replaces the view's previous click listener, so a recycled holder never fires
        // an earlier row's action.
        itemView.findViewById<TextView>(R.id.link_text).setOnClickListener {
            callback(ValidationLambda.validate(data.linkAction.deepLink))
        }
    }

}
