/*
 * Binds AccountItem2 models for a delegate-based adapter into a recents row. createViewHolder
 * inflates the row layout and wraps its binding together with the parent's context. bind later
 * casts the model and holder back, adjusts the first row's margins and loads the account image
 * according to the item's ImageType. The context kept on the holder is what the RECYCLED_URI image
 * path uses.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.firebase.perf.config.u
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage4
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.DashboardRecentsSectionItemAccountsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.AccountItem2

/**
 * AccountItem2::class.java is handed to DelegateAdapterItem as the model class this delegate is
 * built for.
 */
class RecentAccountsDelegate(): DelegateAdapterItem<Any>(AccountItem2::class.java) {

    override fun bind(model: Any, holder: RecyclerView.u, payloads: ArrayList<*>) {
        // Both casts throw ClassCastException if any model other than AccountItem2, or any holder
        // not made by createViewHolder, arrives here.
        val viewType = model as AccountItem2
        val accountHolder = holder as AccountViewHolder

        val payload = payloads.firstOrNull() is AccountItem2.Change
        val position = accountHolder.bindingAdapterPosition
        accountHolder.run {
            binding.run {
                // Only the row at adapter position 0 gets its container margins set through
                // setMarginsWithDefaults(0).
                if (position == 0) {
                    dashboardGroupedAccountsContainer.setMarginsWithDefaults(0)
                }
                // A null imageType loads nothing. RECYCLED_URI passes accountId on even when it is
                // null, while ATLAS loads by name only when accountId is non-null.
                viewType.imageType?.let { imageType ->
                    when(imageType) {
                        ImageType.RECYCLED_URI -> { dashboardGroupedAccountsImage.loadImage4(accountHolder.context, viewType.accountId) }
                        ImageType.ATLAS -> viewType.accountId?.also { ImageLoaderProvider.create().withName(it).into(dashboardGroupedAccountsImage) }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.u {
        val view = u.c(parent, "parent").inflate(LayoutResources.moneyout_dashboard_recents_section_item_accounts, parent, false)
        val binding = DashboardRecentsSectionItemAccountsBinding.bind(view)
        val context = parent.context
        return AccountViewHolder(context, binding)
    }

    inner class AccountViewHolder(val context: Context, val binding: DashboardRecentsSectionItemAccountsBinding): RecyclerView.u(binding.root)
}
