/*
 * Binds a hub card with top and bottom title/description pairs, an action row text and two images.
 * A tap on the row container is forwarded to the hub callback with the card's action and its
 * output map. The constructor is private, so instances come only from from, which inflates the
 * card layout without attaching it to the parent.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.state.HubListState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.WindowUtils

import java.util.HashMap

class CreditLineCardHolder private constructor(itemView: View) : HubBaseHolder<HubListState>(itemView) {

    override fun bindHolder(data: HubListState, context: Context, callback: (Action, HashMap<String, String>) -> Unit) {
        // The cast throws ClassCastException for any HubListState other than CreditLineCard.
        val card = data as HubListState.CreditLineCard
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.title_top), card.topTitle)
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.description_top), card.topDescription)
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.title_bottom), card.bottomTitle)
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.description_bottom), card.bottomDescription)
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.row_text), card.actionText)
        q3.d(itemView.findViewById(R.id.arrow_icon), card.arrowId)
        q3.d(itemView.findViewById(R.id.icon_card), card.iconCard)
        // The listener captures this bind's card. A later bind's setOnClickListener replaces it,
        // so taps always report the most recently bound card.
        itemView.findViewById<ConstraintLayout>(R.id.row_container).setOnClickListener {
            callback.invoke(card.cardAction, card.output)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false; the RecyclerView attaches the view itself.
         */
        fun from(parent: ViewGroup): CreditLineCardHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_credit_line_card_item, parent, false)
            return CreditLineCardHolder(itemView)
        }
    }
}
