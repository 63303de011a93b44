/*
 * Shows recent accounts as RecyclerView rows, one row per RecentAccount. The ListAdapter diffs
 * each submitted list against the previous one off the main thread, using the callback below, and
 * rebinds only the rows that changed. Each row shows either an avatar image or initials, then a
 * transfer method icon, a name, a description and an optional own-account label. Taps are wired
 * through AccountItemClickListener with the onItemSelected callback and the bound item.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.ColorResources
import androidx.core.view.isVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.MlbRecentAccountsItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.AccountItemClickListener

class RecentAccountsAdapter(
    private val context: Context,
    private val onItemSelected: (RecentAccount) -> Unit
) : ListAdapter<RecentAccount, RecentAccountsAdapter.RecentAccountViewHolder>(object : DiffUtil.ItemCallback<RecentAccount>() {
    /**
     * Row identity is recentId alone, so two entries with the same recentId count as one row, and
     * that row is rebound only if its contents differ.
     */
    override fun areItemsTheSame(oldItem: RecentAccount, newItem: RecentAccount): Boolean {
        return oldItem.recentId == newItem.recentId
    }

    /**
     * Uses RecentAccount equality, so a change in any field it compares causes that row to be
     * rebound.
     */
    override fun areContentsTheSame(oldItem: RecentAccount, newItem: RecentAccount): Boolean {
        return oldItem == newItem
    }
}) {

    class RecentAccountViewHolder(val binding: MlbRecentAccountsItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflates against the parent with attachToRoot false because RecyclerView attaches rows
    // itself; the binding then wraps the inflated view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAccountViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.moneyout_mlb_recent_accounts_item, parent, false)

        val binding = MlbRecentAccountsItemBinding.bind(view)
        return RecentAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentAccountViewHolder, position: Int) {
        with(holder) {
            val item = getItem(position)

            if (item != null) {
                with(binding) {

                    // With no profile URL the image view is hidden and initials are drawn;
                    // otherwise the initials are hidden and the image is loaded. Each branch hides
                    // the other view because holders are reused between items.
                    if (item.profileUrl.isNullOrEmpty()) {
                        receiptAccountIcon.binding.iconView.isVisible = false
                        // Falls back to the literal "NN" when the item has no initials.
                        receiptAccountIcon.setInitialsText(
                            item.initials ?: "NN",
                            receiptAccountIcon.context.resources.getString(ColorResources.andes_white),
                            null,
                            item.initialsBackgroundColor
                        )
                    } else {
                        receiptAccountIcon.binding.initialsText.isVisible = false
                        receiptAccountIcon.showImage(
                            item.profileUrl,
                            receiptAccountIcon.context.resources.getString(ColorResources.andes_white)
                        )
                    }

                    transferMethodIcon.setImageFromUrl(item.descriptionIcon)

                    // Uses the spannable name, which can carry styling, when present; otherwise
                    // uses the plain name.
                    receiptAccountName.text = item.spannableName ?: item.name
                    transferMethodDescription.text = item.description
                    // The listener is replaced on every bind, so a recycled row never fires with
                    // an earlier item.
                    selectedItem.setOnClickListener(AccountItemClickListener(onItemSelected, item, 1))
                    val ownAccountLabel = item.ownAccountLabel
                    // Visibility is set in both branches because a reused holder may still show
                    // the label from a previous item.
                    if (ownAccountLabel == null) {
                        accountOwner.isVisible = false
                    } else {
                        accountOwner.setText(ownAccountLabel)
                        accountOwner.isVisible = true
                    }
                }
            }
        }
    }
}
