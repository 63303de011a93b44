/*
 * Binds a ViewState2.CardState into the row's card_text TextView. It renders the state's HTML
 * text, makes links inside it tappable and removes their underlines. Only when the state carries
 * an action does it attach a DispatchingClickListener tagged CARD_TEXT_VIEW_HOLDER, which hands
 * that action to callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.utils.ComponentUtils
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.HtmlUtils

class CardTextViewHolder(itemView: View) : BindableViewHolder(itemView) {
    companion object {
        const val viewType = 0
    }

    override fun bind(data: Any, context: Context, callback: (Action) -> Unit) {
        // data must be a CardState; any other item type throws ClassCastException here.
        val cardState = data as ViewState2.CardState
        HtmlUtils.bindHtmlText(
            itemView.findViewById<TextView>(EnrollmentViewIds.card_text),
            cardState.cardText
        )
        itemView.findViewById<TextView>(EnrollmentViewIds.card_text).movementMethod = LinkMovementMethod.getInstance()
        ComponentUtils.removeUnderlines(itemView.findViewById<TextView>(EnrollmentViewIds.card_text))
        // The click listener is set only when there is an action, so the callback is never invoked
        // from this view with a null action.
        if (cardState.action != null) {
            itemView.findViewById<TextView>(EnrollmentViewIds.card_text)
                .setOnClickListener(DispatchingClickListener(callback, cardState, CARD_TEXT_VIEW_HOLDER))
        }
    }
}
