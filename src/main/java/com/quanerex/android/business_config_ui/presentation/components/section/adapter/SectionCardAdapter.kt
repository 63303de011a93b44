/*
 * Shows a section's cards in a RecyclerView, one CardViewHolder per card, each inflated from
 * bcui_component_card. The owner assigns the handler properties. Every bind packs them into a new
 * CardCallbacks and passes it to BaseCardViewHolder.bind. The section-level message is drawn only
 * into the holder created for view type 0, and only when that holder is created. So message must
 * be set before the first layout pass, and every lateinit handler must be assigned before the
 * first bind. Otherwise binding throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.presentation.components.card.BaseCardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.card.CardActionClickListener
import com.quanerex.android.business_config_ui.presentation.components.card.CardCallbacks
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.CardClickHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.MessageClickHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionActionHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionMessageHandler

class SectionCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable list. When it is null, getItemCount reports 0 and onBindViewHolder returns without
     * binding anything.
     */
    var cards: List<Card>? = ArrayList()

    var message: Message? = null

    /**
     * Defaults to a no-op, so unlike the lateinit handlers below it is safe to leave unassigned.
     */
    var onCardClick: (cardId: String) -> Unit = {}
    /**
     * All of these lateinit handlers are read on every bind, so each one must be assigned before
     * the adapter is attached and laid out.
     */
    lateinit var onItemClickListener: SectionActionHandler
    lateinit var onSwitchChangeListener: SectionActionHandler
    lateinit var onMessageSectionPrimaryActionClick: SectionMessageHandler
    lateinit var onMessageSectionSecondaryActionClick: SectionMessageHandler
    lateinit var onMessageCardDidClose: SectionMessageHandler
    lateinit var onInformationIconClickListener: SectionMessageHandler
    lateinit var onMessageRowDidClose: MessageClickHandler
    lateinit var onCardMessagePrimaryActionClick: MessageClickHandler
    lateinit var onCardMessageSecondaryActionClick: MessageClickHandler
    lateinit var onFooterCardClickListener: CardClickHandler

    // Each position is its own view type, so the first card can be told apart in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if a holder is not a BaseCardViewHolder.
        val cardViewHolder = holder as BaseCardViewHolder
        // A holder that is not recyclable is never reused for another position. Together with the
        // per-position view types, this keeps the message filled in at creation tied to the first
        // card.
        cardViewHolder.setIsRecyclable(false)
        // Guards against cards becoming null after the item count was taken. In that case the
        // holder is left unbound.
        val cardList = cards ?: return
        val card = cardList[position]
        // CardCallbacks is built again on each bind, so a handler property reassigned later takes
        // effect the next time a card is bound.
        cardViewHolder.bind(
            card,
            CardCallbacks(
                onItemClickListener,
                onSwitchChangeListener,
                onMessageRowDidClose,
                onFooterCardClickListener,
                onMessageCardDidClose,
                onCardMessagePrimaryActionClick,
                onCardMessageSecondaryActionClick,
                onCardClick,
                onMessageSectionPrimaryActionClick,
                onMessageSectionSecondaryActionClick,
                onInformationIconClickListener
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bcui_component_card, parent, false)
        val cardHolder = CardViewHolder(view)
        // Only the first card shows the top space and the section message
        if (viewType == 0) {
            cardHolder.topSpace.visibility = View.VISIBLE
            // The message is read only here. Changing message later does not update a holder that
            // already exists, and a null message leaves sectionMessage hidden.
            message?.let { populateMessage(cardHolder, it) }
        }
        return cardHolder
    }

    /**
     * Copies the message's text, color, hierarchy and dismissibility onto the holder's section
     * message view. It then wires the dismiss and action callbacks, and only after that makes the
     * view visible.
     */
    private fun populateMessage(cardHolder: CardViewHolder, message: Message) {
        val sectionMessage = cardHolder.sectionMessage
        sectionMessage.title = message.title
        sectionMessage.type = message.color
        sectionMessage.body = message.content
        sectionMessage.hierarchy = message.hierarchy
        sectionMessage.isDismissable = message.dismissible
        // The dismiss callback is wired even when isDismissable is false.
        sectionMessage.setupDismissableCallback(ClickHandler(cardHolder, message, 1))
        // If an action is absent, its button is never set up. The two action listeners differ only
        // in their last argument: 0 for the primary action and 1 for the secondary action.
        message.primaryAction?.let {
            sectionMessage.setupPrimaryAction(
                it.text,
                CardActionClickListener(it, cardHolder, message, 0)
            )
        }
        message.secondaryAction?.let {
            sectionMessage.setupSecondaryAction(
                it.text,
                CardActionClickListener(it, cardHolder, message, 1)
            )
        }
        sectionMessage.visibility = View.VISIBLE
    }
}
