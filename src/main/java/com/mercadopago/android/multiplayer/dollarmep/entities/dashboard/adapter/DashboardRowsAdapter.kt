/*
 * Turns a list of typed dashboard rows into RecyclerView items, each built inside its own
 * LinearLayout container with a 20dp top margin. getItemViewType maps each row's class to a view
 * type, and onCreateViewHolder wraps a fresh container in the matching holder. onBindViewHolder
 * then fills that container by switching on the row's type field. Account rows become an outlined
 * card holding a nested account list, empty rows become an outlined card with a logo, texts and a
 * chevron, and unknown rows become a single text view. The listener given to the constructor is
 * passed to the account and empty-state holders so their clicks reach the host screen.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.v0
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener
import com.mercadopago.android.multiplayer.commons.extensions.joinNonBlank
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.dollarmep.DollarMepDrawables
import com.mercadopago.android.multiplayer.dollarmep.dto.AccountRow
import com.mercadopago.android.multiplayer.dollarmep.dto.EmptyRow
import com.mercadopago.android.multiplayer.dollarmep.dto.RowId
import com.mercadopago.android.multiplayer.dollarmep.dto.RowType
import com.mercadopago.android.multiplayer.dollarmep.dto.TypedRow
import com.mercadopago.android.multiplayer.dollarmep.dto.UnknownRow

internal class DashboardRowsAdapter(private val items: List<TypedRow>, private val listener: DashboardItem) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * View types come from the row's class: an AccountRow gives 0, an EmptyRow gives 1, and any
     * other row gives 2, which falls into the else branch of onCreateViewHolder and so gets an
     * UnknownRowHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val row = items[position]
        return when (row) {
            is AccountRow -> CARD_ROW_LAYOUT
            is EmptyRow -> EMPTY_STATE_LAYOUT
            else -> 2
        }
    }

    /**
     * Binding switches on row.type, not on the class used by getItemViewType. Each branch casts
     * both the holder and the row, so a row whose type field disagrees with its class ends in a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        when (row.type) {
            RowType.CARD -> {
                val accountRowHolder = holder as LinearItemViewHolder
                val accountRow = row as AccountRow
                val context = accountRowHolder.context
                // The card's body is a nested RecyclerView with its own vertical
                // LinearLayoutManager. Its adapter gets the row id, the accounts and the holder's
                // listener, so taps on single accounts go to the same host.
                val layout = AccountListLayout(context)
                val recyclerView = layout.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(layout.getContext())
                recyclerView.adapter = AccountsAdapter(accountRow.id, accountRow.accounts, accountRowHolder.listener)
                val card = AndesCard(context, layout, AndesCardType.d.b, title = accountRow.title, style = AndesCardStyle.OUTLINE, hierarchy = AndesCardHierarchy.PRIMARY)
                val button = accountRow.button
                // Only rows that carry a button get a link action on the card. Without one, the
                // card shows the title and list alone.
                if (button != null) {
                    card.setLinkAction(button.label, PaymentMethodClickListener(22, accountRowHolder, accountRow, button))
                }
                // The card takes the container's full width and as much height as its content
                // needs.
                card.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                accountRowHolder.container.addView(card)
            }

            RowType.EMPTY_STATE_CARD -> {
                val emptyRowHolder = holder as LinearRowViewHolder
                val emptyRow = row as EmptyRow
                val context = emptyRowHolder.context
                val cardViewLayout = AccountCardView(context)
                // The logo source depends on the row id. The MERCADOPAGO row passes only its
                // thumbnail, while every other row also passes the blue banking drawable.
                val logoId = if (emptyRow.id == RowId.MERCADOPAGO) {
                    v0.d(emptyRow.thumbnail, "")
                } else {
                    v0.c(emptyRow.thumbnail, DollarMepDrawables.dollarmep_ic_banking_blue)
                }
                // The loader is initialized before its instance is fetched to load the logo into
                // the thumbnail view.
                AvatarImageLoader.initialize()
                AvatarImageLoader.getInstance().load(logoId, cardViewLayout.binding.thumbnail)
                setTextOrHide(emptyRow.title, cardViewLayout.binding.txtTitle)
                setTextOrHide(emptyRow.subtitle, cardViewLayout.binding.txtSubtitle)
                cardViewLayout.binding.imgRight.loadImageFromOdr("discounts_payer_ic_chevron_right_top_seller")
                val cardView = AndesCard(context, cardViewLayout, AndesCardType.d.b, style = AndesCardStyle.OUTLINE, hierarchy = AndesCardHierarchy.PRIMARY)
                cardView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // A row without a command gets no click listener on its card.
                if (emptyRow.command != null) {
                    cardView.setOnClickListener(ClickActionListener(emptyRowHolder, emptyRow, 29))
                }
                // The card's content description is built from the title and subtitle together, so
                // a screen reader reads both as one label.
                cardView.contentDescription = listOf(emptyRow.title, emptyRow.subtitle).joinNonBlank()
                ViewUtils.markAccessible(cardView)
                // The card is announced as a whole, so the container itself is skipped.
                emptyRowHolder.container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                emptyRowHolder.container.addView(cardView)
            }

            // An unknown row shows only its title, as plain text added to the container.
            RowType.UNKNOWN -> {
                holder as UnknownRowHolder
                val unknownRow = row as UnknownRow
                val context = holder.itemView.context
                val errorTextView = AndesTextView(context).also {
                    it.text = unknownRow.title
                }
                holder.container.addView(errorTextView)
            }
        }
    }

    /**
     * Every view type gets a new container from createRowLayout. The account and empty-state
     * holders also get the parent's context and the listener, while the unknown holder gets only
     * the container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener = listener
        return when (viewType) {
            CARD_ROW_LAYOUT -> {
                val container = createRowLayout(parent)
                LinearItemViewHolder(container, parent.context, listener)
            }

            EMPTY_STATE_LAYOUT -> {
                val container = createRowLayout(parent)
                LinearRowViewHolder(container, parent.context, listener)
            }

            else -> {
                val container = createRowLayout(parent)
                UnknownRowHolder(container)
            }
        }
    }

    /**
     * Exposes the container so the UNKNOWN branch of onBindViewHolder can add its text view to it.
     */
    inner class UnknownRowHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    companion object {

        /**
         * This value and EMPTY_STATE_LAYOUT must match both getItemViewType and the branches of
         * onCreateViewHolder. The unknown type uses the literal 2 in both places.
         */
        const val CARD_ROW_LAYOUT = 0

        const val EMPTY_STATE_LAYOUT = 1

        /**
         * The top margin is given in dp and converted to pixels against the parent, so the 20dp
         * gap keeps its physical size on any screen density.
         */
        private fun createRowLayout(parent: ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(0, ViewUtils.dpToPixels(parent, 20F), 0, 0)
            }
        }
    }
}
