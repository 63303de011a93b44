/*
 * Shows a card for HistoryCardType models with a title, a nested list of history items and a
 * contingency badge. Each HistoryCardViewHolder owns a HistoryItemAdapter built with the same
 * onNavigate callback, so taps on nested rows reach this adapter's caller. bind reads only the
 * first payload: a known Change updates just the matching part of the card, and no usable payload
 * redraws everything.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.isDisplayed
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.HistoryContainerCardBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.HistoryCardType
import java.util.ArrayList

internal class HistoryCardSectionAdapter(
    private val onNavigate: (deeplink: String, track: Track?) -> Unit
) : DelegateAdapterItem<HistoryCardType>(HistoryCardType::class.java) {

    inner class HistoryCardViewHolder(val binding: HistoryContainerCardBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        val historyAdapter: HistoryItemAdapter

        /**
         * The nested adapter and its layout manager are attached once per holder, so a rebind only
         * submits a new list and does not rebuild the inner RecyclerView.
         */
        init {
            historyAdapter = HistoryItemAdapter(onNavigate)
            with(binding.listItemContainer) {
                layoutManager = LinearLayoutManager(this.context)
                adapter = historyAdapter
            }
        }
    }

    override fun bind(model: HistoryCardType, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        val h = viewHolder as HistoryCardViewHolder
        (payloads.firstOrNull() as? HistoryCardType.Change).let { change ->
            when (change) {
                is HistoryCardType.Change.AccountsChanged -> model.accounts.let {
                    // This branch hides the list only when accounts is null, so an empty non-null
                    // list leaves the container visible. The full redraw below uses isNullOrEmpty
                    // instead.
                    h.binding.listItemContainer.setVisible(it != null)
                    h.historyAdapter.submitList(it)
                }
                is HistoryCardType.Change.TitleChanged -> {
                    val title = model.title
                    h.binding.cardTitle.setTextOrHide(title)
                }
                is HistoryCardType.Change.ContingencyChanged -> model.contingency.let {
                    h.binding.apply {
                        // When there is no contingency, or it has no type, the literal "ERROR" is
                        // passed to AndesBadgeIconType.a.
                        badgeIcon.type = AndesBadgeIconType.a(it?.contingencyType ?: "ERROR")
                        historyErrorText.setTextOrHide(it?.text)
                        pillContainer.setVisible(it != null)
                    }
                }
                // change is null when the payload list is empty or its first entry is not a
                // HistoryCardType.Change, and then all three parts are bound.
                null -> with(h.binding) {
                    listItemContainer.setVisible(model.accounts.isNullOrEmpty().not())
                    cardTitle.setTextOrHide(model.title)
                    h.historyAdapter.submitList(model.accounts)
                    val contingency = model.contingency
                    badgeIcon.apply {
                        type = AndesBadgeIconType.a(contingency?.contingencyType ?: "ERROR")
                    }
                    historyErrorText.setTextOrHide(contingency?.text)
                    // This line reads the container visibility set a few lines above, so it must
                    // stay after that line. For example, with a contingency and an empty account
                    // list the container is hidden and the pill can show.
                    pillContainer.setVisible(contingency != null && !listItemContainer.isDisplayed())
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HistoryCardViewHolder(HistoryContainerCardBinding.bind(inflater.inflate(LayoutResources.moneyout_dynamic_profile_history_container_card_section, parent, false)), parent.context)
    }
}
