/*
 * Feeds a list of cards into a RecyclerView, inflating one card layout per row and binding each
 * card with a bundle of click, switch and dismiss callbacks. Callers set the callbacks through the
 * setters, then assign cards and message. At bind time all callbacks are packed into a
 * CardClickListeners for the holder. Every position has its own view type, and only the holder
 * created for type 0 can show the section message card.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.accountrelationships.contacts.adapter.LayoutInflaterProvider
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.presentation.components.card.CardActionListener
import com.quanerex.android.business_config_ui.presentation.components.card.CardClickListeners
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.card.SectionCardViewHolder
import kotlin.jvm.functions.Function4

class SectionViewHolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All ten lateinit callbacks below must be set through their setters before the first bind,
     * because onBindViewHolder reads every one of them and an unset one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: Function4<Any?, Any?, Any?, Any?, Unit>

    private lateinit var onSwitchChangeListener: Function4<Any?, Any?, Any?, Any?, Unit>

    private lateinit var onMessageRowDidClose: (Any?, Any?, Any?) -> Unit

    private lateinit var onFooterCardClickListener: (Any?) -> Unit

    private lateinit var onMessageCardDidClose: (Any?, Any?) -> Unit

    private lateinit var onCardMessagePrimaryActionClick: (Any?, Any?, Any?) -> Unit

    private lateinit var onCardMessageSecondaryActionClick: (Any?, Any?, Any?) -> Unit

    private lateinit var onInformationIconClickListener: (Any?, Any?) -> Unit

    private lateinit var onMessageSectionPrimaryActionClick: (Any?, Any?) -> Unit

    private lateinit var onMessageSectionSecondaryActionClick: (Any?, Any?) -> Unit

    fun setOnItemClickListener(onItemClickListener: Function4<Any?, Any?, Any?, Any?, Unit>) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnSwitchChangeListener(onSwitchChangeListener: Function4<Any?, Any?, Any?, Any?, Unit>) {
        this.onSwitchChangeListener = onSwitchChangeListener
    }

    fun setOnMessageRowDidClose(onMessageRowDidClose: (Any?, Any?, Any?) -> Unit) {
        this.onMessageRowDidClose = onMessageRowDidClose
    }

    fun setOnFooterCardClickListener(onFooterCardClickListener: (Any?) -> Unit) {
        this.onFooterCardClickListener = onFooterCardClickListener
    }

    fun setOnMessageCardDidClose(onCardMessageDidClose: (Any?, Any?) -> Unit) {
        this.onMessageCardDidClose = onCardMessageDidClose
    }

    fun setOnCardMessagePrimaryActionClick(onCardMessagePrimaryActionClick: (Any?, Any?, Any?) -> Unit) {
        this.onCardMessagePrimaryActionClick = onCardMessagePrimaryActionClick
    }

    fun setOnCardMessageSecondaryActionClick(onCardMessageSecondaryActionClick: (Any?, Any?, Any?) -> Unit) {
        this.onCardMessageSecondaryActionClick = onCardMessageSecondaryActionClick
    }

    fun setMessageSectionPrimaryActionClick(onMessageSectionPrimaryActionClick: (Any?, Any?) -> Unit) {
        this.onMessageSectionPrimaryActionClick = onMessageSectionPrimaryActionClick
    }

    fun setMessageSectionSecondaryActionClick(onMessageSectionSecondaryActionClick: (Any?, Any?) -> Unit) {
        this.onMessageSectionSecondaryActionClick = onMessageSectionSecondaryActionClick
    }

    fun setOnInformationIconClickListener(onInformationIconClickListener: (Any?, Any?) -> Unit) {
        this.onInformationIconClickListener = onInformationIconClickListener
    }

    /**
     * Has no setter and defaults to a no-op, so each card receives a section-close callback that
     * ignores its argument.
     */
    private var onMessageSectionDidClose: (String) -> Unit = { _ -> }


    /**
     * Null is allowed: getItemCount then reports 0 and onBindViewHolder skips the card lookup.
     */
    var cards: List<Card>? = mutableListOf()
    /**
     * Read only in onCreateViewHolder, so changing it after the first row's holder exists does not
     * update that row's message card.
     */
    var message: Message? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder is a CardViewHolder; any other holder type throws
        // ClassCastException here.
        val viewHolder = holder as CardViewHolder
        // The holder is kept out of the recycle pool, and because view types are unique per
        // position, each row keeps a holder of its own.
        holder.setIsRecyclable(false)
        cards?.let {
            viewHolder.bind(
                it[position],
                CardClickListeners(
                    onItemClickListener,
                    onSwitchChangeListener,
                    onMessageRowDidClose,
                    onFooterCardClickListener,
                    onMessageCardDidClose,
                    onCardMessagePrimaryActionClick,
                    onCardMessageSecondaryActionClick,
                    onMessageSectionDidClose,
                    onMessageSectionPrimaryActionClick,
                    onMessageSectionSecondaryActionClick,
                    onInformationIconClickListener
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterProvider.from(parent, "parent")
        val view = inflater.inflate(R.layout.bcui_component_card, parent, false)

        val holder = SectionCardViewHolder(view)
        // viewType equals the position, so this branch runs only for the first row; for example,
        // with three cards, types 0, 1 and 2 are created and only row 0 gets the message.
        if(viewType == 0){
            // The container is made visible even when message is null; the message card inside is
            // only set visible once a message is present.
            holder.messageCardContainer.visibility = View.VISIBLE
            message?.let { sectionMessage ->
                holder.messageCard.setTitle(sectionMessage.title)
                holder.messageCard.setType(sectionMessage.color)
                holder.messageCard.setBody(sectionMessage.content)
                holder.messageCard.setHierarchy(sectionMessage.hierarchy)
                holder.messageCard.setDismissable(sectionMessage.dismissible)
                // Closing the card passes this message to the holder's close handler.
                holder.messageCard.setupDismissableCallback {
                    holder.onMessageSectionClosed(sectionMessage)
                }
                // Index 0 marks the primary action and index 1 the secondary one when each is
                // handed to CardActionListener.
                sectionMessage.primaryAction?.let { action ->
                    holder.messageCard.setupPrimaryAction(action.text, CardActionListener(action, holder, sectionMessage, 0))
                }
                sectionMessage.secondaryAction?.let { action ->
                    holder.messageCard.setupSecondaryAction(action.text, CardActionListener(action, holder, sectionMessage, 1))
                }

                holder.messageCard.visibility = View.VISIBLE
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Keeps null cards from failing here and shows an empty list instead.
        return cards?.size ?: 0
    }

    /**
     * Returning the position gives every row a distinct type, which ties the type-0 message branch
     * to the first row and stops holders being shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
