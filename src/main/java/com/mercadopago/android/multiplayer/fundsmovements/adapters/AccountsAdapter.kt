/*
 * Shows accounts as tappable cards and passes the tapped account to onItemClick. onBindViewHolder
 * picks a binding path by the account's type. "mercadopago" fills the title, subtitle and icon
 * from accountData, and every other type goes through bindBankingData. Both paths end in
 * bindAccountDetails, which sets the badges, the chevron and the click handler.
 */
package com.mercadopago.android.multiplayer.fundsmovements.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.mercadopago.android.multiplayer.commons.extensions.loadDrawableFromUrl
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.databinding.AccountCardItemBinding
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts

class AccountsAdapter(
    private val accountList: List<Accounts>,
    private val onItemClick: (Accounts) -> Unit
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {
    /**
     * Only holds the binding of the most recently created holder; binding work reads
     * holder.binding instead.
     */
    private lateinit var binding: AccountCardItemBinding

    /**
     * Return the size of your dataset
     */
    override fun getItemCount() = accountList.size

    /**
     * context is the parent's context and is used to load avatar images from URLs.
     */
    class AccountViewHolder(val binding: AccountCardItemBinding, val context: Context, val onItemClick: (Accounts) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bindBankingData(accounts: Accounts) {
            // The title comes from bankName, and the subtitle from description with a fallback to
            // the user's identification.
            with(binding) {
                (accounts.bankingData?.bankName).setTextOrHide(title)
                (accounts.bankingData?.description ?: accounts.user?.identification).setTextOrHide(firstSubtitle)
                // A non-empty contingencyDefaultIcon takes precedence; null or "" falls back to
                // icon.
                if (!accounts.contingencyDefaultIcon.isNullOrEmpty()) {
                    context.loadDrawableFromUrl(accounts.contingencyDefaultIcon) { drawable ->
                        binding.avatar.setImageDrawable(drawable)
                    }
                } else {
                    context.loadDrawableFromUrl(accounts.icon) { drawable ->
                        binding.avatar.setImageDrawable(drawable)
                    }
                }
            }

            bindAccountDetails(accounts)
        }

        fun bindAccountDetails(accounts: Accounts) {
            with(binding) {
                // Only hasContingency == true shows the icon; false or null hides it.
                badgeIcon.visibility = if (accounts.hasContingency == true) View.VISIBLE else View.GONE
                // Both branches set visibility, so a recycled holder never keeps the previous
                // row's badge.
                accounts.badge?.let {
                    badge.setText(it)
                    badge.isVisible = true
                } ?: badge.isVisible = false

                imageChevron.loadImageFromOdr("discounts_payer_ic_chevron_right_top_seller")

                // The listener is replaced on every bind, so a tap reports the account currently
                // bound to this holder.
                contentLayout.setOnClickListener {
                    onItemClick.invoke(accounts)
                }

            }
        }

        companion object {
            const val viewType = 0
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val accounts = accountList[position]
        // Any type other than "mercadopago", including null, takes the banking path. For
        // "mercadopago", a null accountData name makes the title "mercadopago".
        when (accounts.type) {
            "mercadopago" -> with(holder.binding) {
                (accounts.accountData?.name ?: accounts.type).setTextOrHide(title)
                (
                    accounts.accountData?.description ?: accounts.user?.identification
                ).setTextOrHide(firstSubtitle)
                holder.context.loadDrawableFromUrl(accounts.icon) { drawable ->
                    holder.binding.avatar.setImageDrawable(drawable)
                }
                holder.bindAccountDetails(accounts)
            }

            "banking" -> {
                holder.bindBankingData(accounts)
            }

            else -> {
                holder.bindBankingData(accounts)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        binding =
            AccountCardItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    FundsMovementsLayouts.funds_movements_account_card_item, parent, false
                )
            )

        // Forwards each tapped account unchanged to the adapter's onItemClick.
        return AccountViewHolder(binding, parent.context) {
            onItemClick(it)
        }
    }
}
