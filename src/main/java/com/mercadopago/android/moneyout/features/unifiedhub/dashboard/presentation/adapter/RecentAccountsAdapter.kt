/*
 * Binds recent accounts to rows built from one item layout, each showing an avatar or initials, a
 * transfer-method icon, a name and a description. DiffUtil matches rows by recentId and redraws a
 * row only when the whole RecentAccount is no longer equal. A tap on a row goes to onItemSelected,
 * and a custom accessibility action on the same row goes to onDeleteItem, so both callbacks
 * receive the item bound at that moment. The site checks choose the accessibility header and the
 * label of the delete action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.andesui.ColorResources
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.MlbRecentAccountsItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

class RecentAccountsAdapter(
    val context: Context,
    val onItemSelected: (RecentAccount) -> Unit,
    val onDeleteItem: (RecentAccount) -> Unit
) : ListAdapter<RecentAccount, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<RecentAccount>() {
        /**
         * Identity rests on recentId alone, so an account whose other fields change counts as the
         * same row and is redrawn in place rather than removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: RecentAccount,
            newItem: RecentAccount
        ): Boolean {
            return oldItem.recentId == newItem.recentId
        }

        override fun areContentsTheSame(
            oldItem: RecentAccount,
            newItem: RecentAccount
        ): Boolean {
            // Relies on RecentAccount's equals, so a difference in any field that equals compares
            // triggers a rebind.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the Context given to the constructor, not parent.context; the parent is passed with
        // attachToRoot false so that layout params resolve against the RecyclerView, which
        // attaches the view itself.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutResources.moneyout_mlb_recent_accounts_item, parent, false)
        return RecentAccountViewHolder(MlbRecentAccountsItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RecentAccountViewHolder.
        val viewHolder = holder as RecentAccountViewHolder
        val item = getItem(position)
        item?.let { recentAccount ->
            with(viewHolder.binding) {
                // Falls back to the initials when the profile image can't be loaded
                recentAccount.profileUrl?.let {
                    // Only a null result from loadCircularImage leads to the initials, and they
                    // are drawn exactly as in the branch without a URL; any other result keeps the
                    // loaded image.
                    if (receiptAccountIcon.loadCircularImage(it, context.resources.getString(ColorResources.andes_white)) == null)
                        receiptAccountIcon.setInitialsText(
                            initials = recentAccount.initials ?: "NN",
                            colorText = context.resources.getString(ColorResources.andes_white),
                            typoStyle = null,
                            colorId = recentAccount.initialsBackgroundColor
                        )
                } ?: let {
                    // With no profileUrl the initials are drawn straight away, and "NN" is used
                    // when initials are missing as well.
                    receiptAccountIcon.setInitialsText(
                        initials = recentAccount.initials ?: "NN",
                        colorText = context.resources.getString(ColorResources.andes_white),
                        typoStyle = null,
                        colorId = recentAccount.initialsBackgroundColor
                    )
                }
                transferMethodIcon.setImageFromUrl(recentAccount.descriptionIcon)
                // The spannable name wins over the plain name, and the same value feeds the
                // contentDescription below.
                val nameToShow = recentAccount.spannableName ?: recentAccount.name
                val descriptionToShow = recentAccount.description

                receiptAccountName.text = nameToShow
                transferMethodDescription.text = descriptionToShow

                root.setOnClickListener { onItemSelected(recentAccount) }
                // The label is only shown here and is never hidden on this path.
                if (recentAccount.ownAccountLabel != null) {
                    accountOwner.text = recentAccount.ownAccountLabel
                    accountOwner.setVisible(true)
                }
                // Outside MLA the header is empty, so a name Ana with description Pix gives the
                // description " Ana, Pix".
                val accessibilityHeader = if (isSiteMLA()) {
                    context.getString(StringResources.moneyout_mla_recent_account_item)
                } else ""
                root.contentDescription = "$accessibilityHeader $nameToShow, $descriptionToShow"

                // MLB gets its own delete label, and every other site shares a generic one.
                val deleteButtonText = if (isSiteMLB()) {
                    context.getString(StringResources.moneyout_mlb_delete_recent_account_item)
                } else {
                    context.getString(StringResources.moneyout_delete_recent_account_item)
                }
                // Lets screen-reader users delete the row without a visible button; returning true
                // reports the action as handled.
                ViewCompat.addAccessibilityAction(root, deleteButtonText, AccessibilityViewCommand { _, _ ->
                    onDeleteItem(recentAccount)
                    true
                })
            }
        }
    }

    inner class RecentAccountViewHolder(val
                                        binding: MlbRecentAccountsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Zero matches the default value returned by RecyclerView's getItemViewType.
         */
        const val VIEW_TYPE = 0
    }
}
