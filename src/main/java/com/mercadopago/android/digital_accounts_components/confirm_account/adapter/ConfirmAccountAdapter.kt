/*
 * Delegate adapter for a confirm-account card: a nested list of accounts plus an optional footer
 * action. Its two navigation lambdas go into every view holder, and callbacks built in bind send
 * nested-list clicks back to that holder, which picks a lambda by the item's navigation type. bind
 * first resets the card style. It then rebuilds only the part named by the first payload, or, with
 * no recognised payload, sets up title, footer, nested list and chevron image.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.R
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DelegateAdapterItemType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.ConfirmAccountCardItem
import com.mercadopago.android.digital_accounts_components.databinding.ConfirmAccountCardBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class ConfirmAccountAdapter(
    private val onNavigateWithDeeplink: (deeplink: String, track: Track?) -> Unit,
    private val onNavigateWithCallback: (id: String) -> Unit
) : DelegateAdapterItemType<ConfirmAccountCardItem, ConfirmAccountAdapter.ConfirmAccountViewHolder>(
    ConfirmAccountCardItem::class.java
) {

    /**
     * Holds the card binding and the two navigation lambdas. Both navigate methods do nothing for
     * an item whose navigationType is null.
     */
    class ConfirmAccountViewHolder(
        val binding: ConfirmAccountCardBinding,
        context: Context,
        private val onDeeplink: (deeplink: String, track: Track?) -> Unit,
        private val onCallback: (id: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A deeplink here always gets a null track, unlike navigateWithTrack.
         */
        fun navigate(item: ConfirmAccountItem) {
            when (item.navigationType) {
                null -> {}
                NavigationType.CALLBACK -> onCallback(item.id)
                NavigationType.DEEPLINK -> onDeeplink(item.deeplink, null)
            }
        }

        /**
         * Dispatches like navigate, but a deeplink carries item.navigationTrack; CALLBACK still
         * passes only the id.
         */
        fun navigateWithTrack(item: ConfirmAccountItem) {
            when (item.navigationType) {
                null -> {}
                NavigationType.CALLBACK -> onCallback(item.id)
                NavigationType.DEEPLINK -> onDeeplink(item.deeplink, item.navigationTrack)
            }
        }

        /**
         * Holders are recycled, so bind calls this before anything else to set elevation to zero
         * and the background to white.
         */
        fun resetCardStyle() {
            with(binding) {
                with(card) {
                    cardElevation = 0f
                    setCardBackgroundColor(resources.getColor(R.color.andes_white,null))
                }
            }
        }
    }

    override fun bind(model: ConfirmAccountCardItem, viewHolder: ConfirmAccountViewHolder, payloads: ArrayList<Any>) {
        val holder = viewHolder
        // Only the first payload decides whether this is a partial update
        val payload = payloads.firstOrNull() as? ConfirmAccountCardItem.ConfirmAccountCardChange

        // Runs for partial and full binds alike, so every pass starts from the same style.
        holder.resetCardStyle()

        when (payload) {
            is ConfirmAccountCardItem.ConfirmAccountCardChange -> when (payload) {
                is ConfirmAccountCardItem.ConfirmAccountCardChange.AccountsChanged -> {
                    // A fresh items adapter is built each time this branch runs. lazy only delays
                    // construction until the assignment below first reads it. Kind 1 behaves like
                    // kind 0 in both callbacks.
                    val adapter: ConfirmAccountItemsAdapter by lazy {
                        ConfirmAccountItemsAdapter(
                            onItemClick = AccountClickCallback(holder = holder, kind = 1),
                            onActionClick = AccountToggleCallback(holder = holder, kind = 1)
                        )
                    }

                    with(holder.binding) {
                        listItemContainer.apply {
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = adapter
                        }
                    }

                    // The adapter is attached to the RecyclerView before the list is submitted, so
                    // the rows show there.
                    adapter.submitList(model.accounts)
                }
                is ConfirmAccountCardItem.ConfirmAccountCardChange.ActionChanged -> {
                    val footerInfo = model.action
                    with(holder.binding) {
                        actionContainer.apply {
                            // The footer shows only when the action has a deeplink. With a null
                            // action it is hidden, and orEmpty clears the description.
                            ViewUtils.setVisible(this, footerInfo?.deeplink != null)
                            setOnClickListener(ClickActionListener(holder, footerInfo, 9))
                        }
                        actionDescription.text = footerInfo?.text.orEmpty()
                    }
                }
            }
            // No recognised payload means a full bind of every part of the card.
            null -> {
                val adapter: ConfirmAccountItemsAdapter by lazy {
                    ConfirmAccountItemsAdapter(
                        onItemClick = AccountClickCallback(holder = holder, kind = 0),
                        onActionClick = AccountToggleCallback(holder = holder, kind = 0)
                    )
                }

                with(holder.binding) {
                    // The title is hidden on every full bind.
                    titleContainer.isVisible = false

                    actionContainer.apply {
                        val footerInfo = model.action
                        ViewUtils.setVisible(this, footerInfo?.deeplink != null)
                        setOnClickListener(ClickActionListener(holder, model, 8))
                        // Unlike the partial path, the nullable text goes straight to
                        // setTextOrHide.
                        ViewUtils.setTextOrHide(actionDescription, footerInfo?.text)
                    }

                    listItemContainer.apply {
                        layoutManager = LinearLayoutManager(context)
                        this.adapter = adapter
                    }
                }
                adapter.submitList(model.accounts)
                // The chevron image loads only on full binds, so partial updates do not reload it.
                ImageLoaderProvider.create().withName("cards_engagement_footer_chevron").into(holder.binding.actionChevron)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ConfirmAccountCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder gets the parent's context and the same two constructor lambdas, so all rows
        // navigate through one pair of callbacks.
        return ConfirmAccountViewHolder(binding, parent.context, onNavigateWithDeeplink, onNavigateWithCallback)
    }
}
