/*
 * Groups the recent contacts view holder, which wraps a RecentContactsBinding root and prepares a
 * composite adapter built from two item delegates; the outer class adds no state of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterBuilder
import com.mercadopago.android.moneyout.databinding.RecentContactsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.ExtraItemDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentContactsItemDelegate

class RecentContactsAdapter {

    /**
     * Passes binding.root to RecyclerView.ViewHolder, so the inflated layout becomes this holder's
     * itemView.
     */
    class RecentContactsViewHolder(
        private val listener: RecentContactsListener,
        private val binding: RecentContactsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created per holder instance, so each holder's composite adapter gets its own delegate
         * objects.
         */
        private val recentContactsDelegate = RecentContactsItemDelegate()
        private val extraDelegate = ExtraItemDelegate()

        // Built on first use from the recent contacts and extra item delegates.
        private val compositeAdapter by lazy {
            DelegateAdapterBuilder().apply {
                add(recentContactsDelegate)
                add(extraDelegate)
            }.build()
        }

    }
}
