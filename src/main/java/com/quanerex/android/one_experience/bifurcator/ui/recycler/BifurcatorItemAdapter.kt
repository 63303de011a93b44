/*
 * Feeds a list of BifurcatorItem into a RecyclerView, with ItemDiffCallback working out the
 * changes whenever a new list is submitted. Each item's type number is used both as its view type
 * and as an index into BifurcatorItemType to build the matching view holder. On every bind, card
 * button and card button group holders get the shared tap listener first and only then receive
 * their item, so recycled holders always carry it.
 */
package com.quanerex.android.one_experience.bifurcator.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonViewHolder
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group.CardButtonGroupViewHolder

/**
 * The adapter of the bifurcator items inside a Recycler View.
 *
 * @property [onCardButtonTapListener] A listener that will be notified when a card button is tapped.
 * It is given to card button and card button group view holders.
 */
class BifurcatorItemAdapter(private val onCardButtonTapListener: CardButtonListener) : ListAdapter<BifurcatorItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * The id follows the item's hashCode, so equal items share an id and any change that alters
     * hashCode also changes the id.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        // viewType must be a valid ordinal of BifurcatorItemType; for example, type 0 picks the
        // first constant, while a value outside the enum's range throws an index exception here.
        val bifurcatorItemType = BifurcatorItemType.values()[viewType]
        return bifurcatorItemType.getViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every holder built by getViewHolder implements BifurcatorViewHolder; any other
        // holder makes this cast throw.
        val bifurcatorViewHolder = holder as BifurcatorViewHolder
        // Item types other than these two get no listener.
        when (getItemViewType(position)) {
            BifurcatorItemType.CARD_BUTTON.ordinal -> {
                val cardButtonViewHolder = bifurcatorViewHolder as CardButtonViewHolder
                cardButtonViewHolder.listener = onCardButtonTapListener
            }
            BifurcatorItemType.CARD_BUTTON_GROUP.ordinal -> {
                val cardButtonGroupViewHolder = bifurcatorViewHolder as CardButtonGroupViewHolder
                cardButtonGroupViewHolder.listener = onCardButtonTapListener
            }
        }
        // The item is bound after the listener is set, so bind can already see it.
        val item: BifurcatorItem = getItem(position)
        bifurcatorViewHolder.bind(item)
    }
}
