/*
 * Sets up the recent-contacts row: a horizontal RecyclerView driven by one composite adapter that
 * combines the accounts and nickname delegate adapters. It also sets click handlers that forward
 * to the host RecentContactsAdapter. All of this wiring happens once in init, for each holder
 * instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.digital_accounts_components.utils.setVisibleOrGone
import com.mercadopago.android.moneyout.commons.delegateAdapter.CompositeDelegateAdapterBuilder
import com.mercadopago.android.moneyout.databinding.RecentContactsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.AccountsDelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.NicknameDelegateAdapter

internal class RecentContactsViewHolder(
    private val host: RecentContactsAdapter,
    private val binding: RecentContactsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val accountsAdapter = AccountsDelegateAdapter()
    private val nicknameAdapter = NicknameDelegateAdapter()

    /**
     * Built lazily on first access, which happens when init assigns it to the list.
     */
    private val compositeAdapter by lazy {
        CompositeDelegateAdapterBuilder()
            .apply {
                add(accountsAdapter)
                add(nicknameAdapter)
            }
            .build()
    }

    init {
        // Uses the host adapter's context, so the list scrolls horizontally and is not reversed.
        val layoutManager = LinearLayoutManager(host.context, LinearLayoutManager.HORIZONTAL, false)
        binding.apply {
            // Each separator follows its section's visibility as it stands when the holder is
            // constructed; later visibility changes do not update the separators.
            recentContactsAccountsOwnSeparator.setVisibleOrGone(recentContactsAccountsOwn.visibility == View.VISIBLE)
            recentContactsAccountsNicknameSeparator.setVisibleOrGone(recentContactsAccountsNickname.visibility == View.VISIBLE)
            recentContactsList.layoutManager = layoutManager
            recentContactsList.adapter = compositeAdapter
            recentAccountsAction.setVisibleOrGone(recentAccountsAction.visibility == View.VISIBLE)
            recentAccountsAction.setOnClickListener { host.onViewAllClicked() }
            myAccountsAction.setOnClickListener { host.onMyAccountsClicked() }
            // Taps on the root go to the transfer CTA, while the two action views keep their own
            // listeners.
            root.setOnClickListener { host.onTransferCTAClicked() }
        }
    }
}
