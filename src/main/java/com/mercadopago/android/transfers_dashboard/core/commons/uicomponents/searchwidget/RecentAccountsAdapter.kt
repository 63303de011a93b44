/*
 * Displays recent accounts in a RecyclerView through a ListAdapter, so a submitted list is diffed
 * rather than rebound wholesale. Each row shows the account's image or its initials in an avatar,
 * plus a transfer-method icon, a title, a description and an optional owner badge. A tap on a row
 * goes to onItemSelected. SwipeActionsCallback relies on the holder type, RecentAccountViewHolder,
 * to decide which rows it handles and which views it toggles while swiping.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.W3
import androidx.core.view.isVisible
import com.mercadopago.android.transfers_dashboard.core.R
import com.mercadopago.android.transfers_dashboard.core.databinding.RecentAccountsItemBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts.RecentAccount
import com.quanerex.android.andesui.R as AndesR

internal class RecentAccountsAdapter(
    private val context: Context,
    private val onItemSelected: (RecentAccount) -> Unit
) : ListAdapter<RecentAccount, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<RecentAccount>() {
        /**
         * Rows are matched by recentId, so an account whose other fields change is updated in
         * place rather than removed and reinserted; the equality check then decides whether it is
         * rebound.
         */
        override fun areItemsTheSame(oldItem: RecentAccount, newItem: RecentAccount): Boolean =
            oldItem.recentId == newItem.recentId

        override fun areContentsTheSame(oldItem: RecentAccount, newItem: RecentAccount): Boolean =
            oldItem == newItem
    }
) {

    // Only one layout is inflated, so viewType is ignored; the view is not attached here because
    // the RecyclerView attaches it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecentAccountsItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.transfers_dashboard_core_recent_accounts_item, parent, false
            )
        )
        return RecentAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RecentAccountViewHolder.
        with(holder as RecentAccountViewHolder) {
            getItem(position)?.let { account ->
                val avatar = binding.avatar
                val imageUrl = account.imageUrl
                // Show the image when there is one, otherwise fall back to the initials
                if (!imageUrl.isNullOrEmpty()) {
                    avatar.binding.initialsText.isVisible = false
                    avatar.setImage(
                        imageUrl,
                        avatar.context.resources.getString(AndesR.color.andes_white)
                    )
                } else {
                    avatar.binding.iconView.isVisible = false
                    // When initials are null, the avatar shows the fixed text "NN".
                    avatar.setInitialsText(
                        account.initials ?: "NN",
                        avatar.context.resources.getString(AndesR.color.andes_white),
                        null,
                        account.avatarColor
                    )
                }
                W3.d(binding.transferMethodIcon, account.transferMethodIcon)
                // The alias takes precedence, and the name is shown only when the alias is null.
                binding.title.text = account.alias ?: account.name
                binding.subtitle.text = account.description
                // The listener is reset on every bind, so a recycled row always reports the
                // account it currently shows.
                binding.container.setOnClickListener { onItemSelected(account) }
                val accountOwnerBadge = binding.accountOwner
                val accountOwner = account.accountOwner
                // Null hides the badge; any non-null text shows it, even an empty string.
                if (accountOwner == null) {
                    accountOwnerBadge.isVisible = false
                } else {
                    accountOwnerBadge.text = accountOwner
                    accountOwnerBadge.isVisible = true
                }
            }
        }
    }

    internal class RecentAccountViewHolder(
        val binding: RecentAccountsItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        companion object {
            const val viewType = 0
        }
    }
}
