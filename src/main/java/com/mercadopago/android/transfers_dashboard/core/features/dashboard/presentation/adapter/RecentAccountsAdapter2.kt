/*
 * Shows a list of Profiles.Entity items as either an account image cell or a remaining-count cell,
 * picking the layout from each entry's display type id. getItemViewType reports that id, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the entry's data
 * to the domain class that fits the holder. New lists are diffed with DiffUtil, so submitting a
 * list only rebinds rows whose data or whole entry changed.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.RecentsSectionItemAccountsBinding
import com.mercadopago.android.transfers_dashboard.core.databinding.RecentsSectionItemAccountsRemainingBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.AccountsDisplayType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles

internal class RecentAccountsAdapter2(
    private val context: Context
) : ListAdapter<Profiles.Entity, RecyclerView.ViewHolder>(object: DiffUtil.ItemCallback<Profiles.Entity>() {
    /**
     * Two entries count as the same row when their data is equal, even if their display types
     * differ.
     */
    override fun areItemsTheSame(oldItem: Profiles.Entity, newItem: Profiles.Entity): Boolean {
        return oldItem.data == newItem.data
    }

    /**
     * Whole-entry equality decides whether a row matched by data must be rebound.
     */
    override fun areContentsTheSame(oldItem: Profiles.Entity, newItem: Profiles.Entity): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the ACCOUNT and REMAINING ids have layouts; any other id from getItemViewType makes
        // creation throw.
        return when (viewType) {
            AccountsDisplayType.ACCOUNT.id -> AccountViewHolder(RecentsSectionItemAccountsBinding.bind(inflater.inflate(
                TransfersLayoutIds.transfers_dashboard_core_recents_section_item_accounts, parent, false)))

            AccountsDisplayType.REMAINING.id -> RemainingAccountViewHolder(RecentsSectionItemAccountsRemainingBinding.bind(inflater.inflate(
                TransfersLayoutIds.transfers_dashboard_core_recents_section_item_accounts_remaining, parent, false)))

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position).data

        // The holder's view type decides how data is cast, so an entry whose data class does not
        // fit its display type fails here with a ClassCastException.
        when (holder.itemViewType) {
            AccountsDisplayType.ACCOUNT.id -> {
                with(holder as AccountViewHolder) {
                    (data as Profiles.UserAccountsDomain).let { account ->
                        binding.apply {
                            // Only the cell at position 0 gets its container margins set to 0
                            // through setMarginsWithDefaults.
                            if (position == 0) {
                                dashboardGroupedAccountsContainer.setMarginsWithDefaults(0)
                            }

                            // With a null type no image is loaded. ICON goes through loadImage
                            // with the adapter's context, and IMAGE loads by name through
                            // ImageLoaderProvider, skipped when value is null.
                            account.type?.let { type ->
                                val value = account.value

                                when (type) {
                                    ImageType.ICON ->
                                        dashboardGroupedAccountsImage.loadImage(context, value)

                                    ImageType.IMAGE ->
                                        value?.let { ImageLoaderProvider.create().withName(it).into(dashboardGroupedAccountsImage) }
                                }
                            }
                        }
                    }
                }
            }

            AccountsDisplayType.REMAINING.id -> {
                with(holder as RemainingAccountViewHolder) {
                    (data as Profiles.UserAccountRemaining).let {
                        // Shows the count with a plus sign, so remaining 4 renders as +4.
                        binding.remainingText.text = "+${it.remaining}"
                    }
                }
            }
        }
    }

    inner class AccountViewHolder(
        val binding: RecentsSectionItemAccountsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class RemainingAccountViewHolder(
        val binding: RecentsSectionItemAccountsRemainingBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
