/*
 * Binds RemainingItem models for the same delegate adapter, showing how many accounts are left as
 * a count with a leading plus sign in an inflated layout.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.AccountsRemainingItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RemainingItem

class RemainingAccountsDelegate(): DelegateAdapterItem<Any>(RemainingItem::class.java) {

    /**
     * Both casts throw ClassCastException for any other model or holder type.
     */
    override fun bind(model: Any, holder: RecyclerView.u, payloads: ArrayList<*>) {
        val remainingItem = model as RemainingItem
        val remainingAccountsViewHolder = holder as RemainingAccountsViewHolder

        val payload = payloads.firstOrNull() is RemainingItem.Change
        remainingAccountsViewHolder.run {
            binding.run {
                // The count gets a plus prefix, so remaining 3 shows as "+3" and 0 shows as "+0".
                remainingAccountsText.text = "+${remainingItem.remaining}"
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.u {
        // attachToRoot is false, so the view gets the parent's layout params but is added to the
        // list by the RecyclerView itself.
        val view = u.c(parent, "parent").inflate(LayoutResources.moneyout_dashboard_recents_section_item_accounts_remaining, parent, false)
        val binding = AccountsRemainingItemBinding.bind(view)
        return RemainingAccountsViewHolder(binding)
    }

    inner class RemainingAccountsViewHolder(val binding: AccountsRemainingItemBinding): RecyclerView.u(binding.root)
}
