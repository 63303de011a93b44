/*
 * A custom LinearLayout that inflates the recent accounts layout into itself and switches between
 * a filled list and an empty state. Callers set recentAccountsAdapter and texts from outside.
 * showRecentAccounts hands a non-empty list to the adapter and shows the recycler, the title and
 * the search badge. A null or empty list goes instead to showEmptyState with the stored texts,
 * which hides those views and shows the empty image and messages.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.W3
import androidx.core.view.isVisible
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.commons.utils.translateText
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardRecentAccountsBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.AccountsAdapter
import kotlinx.coroutines.launch

class TransferDashboardRecentAccounts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttrs) {

    val binding: TransfersDashboardRecentAccountsBinding

    val searchBadge: ImageView

    var texts: Map<String, String>? = null

    var recentAccountsAdapter: AccountsAdapter? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this layout's child and the binding is bound to that root.
        val view = LayoutInflater.from(context).inflate(TransfersLayoutIds.transfers_dashboard_core_recent_accounts, this, false)
        addView(view)
        binding = TransfersDashboardRecentAccountsBinding.bind(view)
        searchBadge = binding.searchBadge
    }

    fun showRecentAccounts(recentAccounts: List<RecentAccounts.RecentAccount>?) {
        if (recentAccounts.isNullOrEmpty()) {
            showEmptyState(texts)
        } else {
            // With no adapter set, the list is dropped while the views still switch to the list
            // state.
            recentAccountsAdapter?.submitList(recentAccounts)
            binding.apply {
                emptyStateImage.isVisible = false
                emptyRecentAccountsContainer.isVisible = false
                emptyStateDescription.isVisible = false
                emptyStateDescriptionSubtitle.isVisible = false
                recentsAccountRecycler.isVisible = true
                searchBadge.isVisible = true
                recentsAccountTitle.isVisible = true
            }
        }
    }

    fun showEmptyState(texts: Map<String, String>?) {
        binding.apply {
            // The host context must be an AppCompatActivity, and any other context throws here.
            val ctx = context as AppCompatActivity
            // The texts are set in a coroutine on the activity's lifecycle scope. They may appear
            // after the visibility changes below, and they are not set if that scope is already
            // cancelled.
            ctx.lifecycleScope.launch {
                emptyStateDescription.text =
                    translateText("transfer_hub_recent_account_empty_title", texts)
                emptyStateDescriptionSubtitle.text =
                    translateText("transfer_hub_recent_account_empty_subtitle", texts)
            }
            W3.d(emptyStateImage, "money-out-recent-account-empty")
            emptyStateImage.isVisible = true
            emptyStateDescription.isVisible = true
            emptyStateDescriptionSubtitle.isVisible = true
            emptyRecentAccountsContainer.isVisible = true
            recentsAccountRecycler.isVisible = false
            recentsAccountTitle.isVisible = false
            searchBadge.isVisible = false
        }
    }

}
