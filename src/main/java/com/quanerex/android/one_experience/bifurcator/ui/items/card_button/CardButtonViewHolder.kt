/*
 * Binds a CardButtonItem into the card button view found inside the inflated container. The render
 * is skipped when the incoming item equals the last one bound, so rebinding the same data costs
 * nothing. The listener must be set before bind for it to reach the view, because it is passed on
 * only while a changed item is rendered.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button

import android.view.View
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.one_experience.IdResources

internal class CardButtonViewHolder(container: View) : BifurcatorViewHolder(container) {

    private val view: CardButtonView = container.findViewById(IdResources.one_experience_bifurcator_holder_card_button_view)
    private var item: CardButtonItem? = null
    internal var listener: CardButtonListener? = null

    /**
     * A model that is not a CardButtonItem makes the cast throw ClassCastException.
     */
    override fun bind(model: BifurcatorItem) {
        (model as CardButtonItem)
            .let { cardButtonItem ->
                // Only re-render when the item actually changed
                if (cardButtonItem != this.item) {
                    this.item = cardButtonItem
                    view.render(cardButtonItem)
                    // A null listener leaves whatever listener the view already had.
                    listener?.let { view.listener = it }
                }
            }
    }
}
