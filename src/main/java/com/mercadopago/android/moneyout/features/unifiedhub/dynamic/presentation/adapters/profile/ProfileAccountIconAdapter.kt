/*
 * Renders one account logo in the horizontal strip of linked accounts, as the delegate for
 * AccountItem entries. createViewHolder inflates the icon layout and keeps the parent's context in
 * the holder, because bind needs that context to load URL images. bind adjusts the margins of the
 * first item only, loads the image the way the item's ImageType requires, and sets the
 * accessibility label.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.firebase.perf.config.u
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.ProfileAccountIconBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem

class ProfileAccountIconAdapter : DelegateAdapterItem<AccountItem>(AccountItem::class.java) {

    /**
     * Keeps the context because the URL branch of bind passes it to loadImage.
     */
    class ProfileAccountIconViewHolder(val context: Context, val binding: ProfileAccountIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        val itemView = u.c(parent, "parent")
            .inflate(R.layout.moneyout_profile_account_icon, parent, false)
        val binding = ProfileAccountIconBinding.bind(itemView)
        return ProfileAccountIconViewHolder(parent.context, binding)
    }

    override fun bind(model: AccountItem, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with((viewHolder as ProfileAccountIconViewHolder).binding) {

            if (payloads.firstOrNull() is AccountItem.Change) {
            }

            // Only the item at adapter position 0 has its container passed to
            // setMarginsWithDefaults(0). No other position is touched here.
            when (viewHolder.bindingAdapterPosition) {
                0 -> dashboardGroupedAccountsContainer.setMarginsWithDefaults(0)
            }

            // imageType picks the image source. URL loads accualId through loadImage. FACESET
            // hands accualId to ImageLoaderProvider by name, and only when it is non-null. Any
            // other type leaves the image view as it was.
            when (model.imageType) {
                ImageType.URL -> with(dashboardGroupedAccountsImage) {
                    loadImage(viewHolder.context, model.accualId)
                }
                ImageType.FACESET -> {
                    model.accualId?.let { ImageLoaderProvider.create().withName(it).into(dashboardGroupedAccountsImage) }
                }
                else -> {
                }
            }
            // The account name becomes the content description, so a screen reader announces which
            // account the logo stands for.
            groupedAccountsImageContainer.contentDescription = model.name
        }
    }
}
