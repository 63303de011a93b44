/*
 * Binds a Card into an AndesCard list item. Each bind stores the card and the caller's callbacks,
 * then builds a new BusinessConfigCardView body from the card's message, rows and divider flag.
 * The body's events are passed outward with the card id added, and row events also get the
 * holder's adapter position. The lambdas read this.card and adapterPosition when they fire rather
 * than when bind runs, so a recycled holder reports the card it was bound to last. bind must run
 * before any body event or footer click, because the lateinit fields are only set there.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.view.View
import android.widget.Space
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row

class CardViewHolder2(itemView: View) : CardViewHolder(itemView) {
    /**
     * These lookups run once, in the constructor, so the item layout must contain these ids; a
     * missing one leaves null in a non-null field and construction fails.
     */
    private val andesCard: AndesCard = itemView.findViewById(R.id.bcui_card_andescard_internal)
    private val topSpace: Space = itemView.findViewById(R.id.bcui_top_space)
    private val sectionMessage: AndesMessage = itemView.findViewById(R.id.bcui_section_andesmessage)
    /**
     * Replaced on every bind, so the previous body view is dropped and not reused.
     */
    private lateinit var cardBodyComponent: BusinessConfigCardView

    /**
     * Stored so the body's lambdas call whatever callbacks the latest bind supplied; every bind
     * reassigns each of these fields.
     */
    private lateinit var onItemClickListener: (row: Row, cardId: String, sectionId: Int, cardPosition: Int) -> Unit
    private lateinit var onSwitchChangeListener: (row: Row, cardId: String, sectionId: Int, cardPosition: Int) -> Unit
    private lateinit var onMessageRowDidClose: (sectionId: String, cardId: String, rowId: String) -> Unit
    private lateinit var onFooterClickListener: (deeplink: String) -> Unit

    private lateinit var onInformationIconClick: (deeplink: String, cardId: String) -> Unit
    private lateinit var onCardMessagePrimaryActionClick: (id: String, cardId: String, url: String) -> Unit
    private lateinit var onCardMessageSecondaryActionClick: (id: String, cardId: String, url: String) -> Unit
    private lateinit var onLinkActionClick: (deeplink: String) -> Unit
    private lateinit var onRowDidExpand: (rowId: String, rowDeeplink: String) -> Unit
    private lateinit var onRowDidCollapse: (rowId: String, rowDeeplink: String) -> Unit
    private lateinit var onCardDidDismiss: (rowId: String, rowDeeplink: String) -> Unit

    /**
     * Read by the forwarding lambdas and the footer click only when they fire, so events carry the
     * id and footer of the most recently bound card.
     */
    private lateinit var card: Card

    override fun bind(card: Card, event: CardCallbacks) {
        this.card = card
        onItemClickListener = event.onClickListener
        onSwitchChangeListener = event.onSwitchChangeListener
        onMessageRowDidClose = event.onMessageRowDidClose
        onFooterClickListener = event.onFooterClickListener

        onInformationIconClick = event.onMessageCardDidClose
        onCardMessagePrimaryActionClick = event.onCardMessagePrimaryActionClick
        onCardMessageSecondaryActionClick = event.onCardMessageSecondaryActionClick
        onLinkActionClick = event.onMessageSectionDidClose
        onRowDidExpand = event.onMessageSectionPrimaryActionClick
        onRowDidCollapse = event.onMessageSectionSecondaryActionClick
        onCardDidDismiss = event.onInformationIconClickListener

        andesCard.setTitle(card.title)
        val context = andesCard.context
        val message: Message? = card.message
        val rows: List<Row> = card.rows
        val itemDivider: Boolean = card.itemDivider
        cardBodyComponent = BusinessConfigCardView(
            context,
            message,
            rows,
            itemDivider
        )
        // The body reports a row and its position, which becomes sectionId, and adapterPosition
        // becomes cardPosition. For example, a row in section 2 of the card at list index 5
        // arrives as (row, card.id, 2, 5).
        cardBodyComponent.onItemClickListener = { row, position ->
            onItemClickListener(row, this.card.id, position, adapterPosition)
        }
        cardBodyComponent.onSwitchChangeListener = { row, position ->
            onSwitchChangeListener(row, this.card.id, position, adapterPosition)
        }
        // The card id is placed between the body's section id and row id.
        cardBodyComponent.onMessageRowDidClose = { sectionId, rowId ->
            onMessageRowDidClose(sectionId, this.card.id, rowId)
        }
        cardBodyComponent.onCardMessagePrimaryActionClick = { id, url ->
            onCardMessagePrimaryActionClick(id, this.card.id, url)
        }
        cardBodyComponent.onCardMessageSecondaryActionClick = { id, url ->
            onCardMessageSecondaryActionClick(id, this.card.id, url)
        }
        cardBodyComponent.onMessageCardDidClose = { id ->
            onInformationIconClick(id, this.card.id)
        }
        cardBodyComponent.onInformationIconClick = { deeplink ->
            onCardDidDismiss(deeplink, this.card.id)
        }

        andesCard.setCardView(cardBodyComponent)

        // The link action is added only when the footer has a title. If the footer has no
        // deeplink, the link still shows but a click does nothing, because the deeplink is read
        // from this.card at click time.
        card.footer?.title?.let { title ->
            andesCard.setLinkAction(title) {
                this.card.footer?.deeplink?.let(onFooterClickListener)
            }
        }

        // Padding is applied after the content on every bind: small outer padding and none around
        // the body.
        andesCard.setPadding(AndesCardPadding.SMALL)
        andesCard.setBodyPadding(AndesCardBodyPadding.NONE)
    }
}
