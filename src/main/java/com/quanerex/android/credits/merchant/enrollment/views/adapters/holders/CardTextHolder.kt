/*
 * Binds a DrawCardText item to a single text view whose links can be tapped, and sends the item's
 * action to the callback when the text is clicked.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.utils.ComponentUtils
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.WindowUtils

class CardTextHolder(itemView: View) :
    BaseHolder<SummaryComponentState>(itemView) {

    /**
     * Casts data to DrawCardText, so passing any other subtype throws ClassCastException.
     */
    override fun bindHolder(
        data: SummaryComponentState,
        context: Context,
        callback: (Action) -> Unit
    ) {
        (data as SummaryComponentState.DrawCardText).run {
            WindowUtils.setText(itemView.findViewById<TextView>(R.id.card_text), cardText)
            // LinkMovementMethod lets the link spans in the text respond to taps.
            itemView.findViewById<TextView>(R.id.card_text).movementMethod = LinkMovementMethod.getInstance()
            ComponentUtils.stripUnderlines(itemView.findViewById<TextView>(R.id.card_text))
            // When the action is null, this holder sets no click listener.
            action?.let { act ->
                itemView.findViewById<TextView>(R.id.card_text).setOnClickListener {
                    callback(act)
                }
            }
        }
    }
}
