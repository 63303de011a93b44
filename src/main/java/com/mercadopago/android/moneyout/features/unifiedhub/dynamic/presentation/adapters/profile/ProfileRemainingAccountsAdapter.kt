/*
 * Renders the counter that follows the account logos in the linked-accounts row, as the delegate
 * for RemainingItem entries. createViewHolder inflates the counter layout, and bind writes the
 * count into it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileAccountRemainingBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.RemainingItem

class ProfileRemainingAccountsAdapter : DelegateAdapterItem<RemainingItem>(RemainingItem::class.java) {

    class ProfileRemainingAccountsViewHolder(val binding: ProfileAccountRemainingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * when it is shown.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = u.c(parent, "parent")
            .inflate(R.layout.moneyout_profile_account_remaining, parent, false)
        val binding = ProfileAccountRemainingBinding.bind(itemView)
        return ProfileRemainingAccountsViewHolder(binding)
    }

    override fun bind(model: RemainingItem, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with((viewHolder as ProfileRemainingAccountsViewHolder).binding) {
            if (payloads.firstOrNull() is RemainingItem.Change) {
            }
            // The count gets a leading plus sign, so a remaining value of 3 reads "+3". The value
            // is inserted as it is, so 0 gives "+0".
            remaining.text = "+${model.remaining}"
        }
    }
}
