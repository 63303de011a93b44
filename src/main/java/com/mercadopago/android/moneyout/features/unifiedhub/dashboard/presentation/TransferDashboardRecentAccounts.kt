/*
 * A LinearLayout that inflates the recent-accounts layout into itself and switches between a list
 * of recent accounts and an empty state. updateRecentAccounts hands a non-empty list to the
 * adapter and shows the list, title and search badge. A null or empty list falls through to
 * showEmptyState, which uses the texts field. If the adapter is still null, the list is dropped
 * but the views still switch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.MlbRecentAccountsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsAdapter
import kotlinx.coroutines.launch

class TransferDashboardRecentAccounts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added through addView, so its root
     * becomes this layout's only added child.
     */
    val binding: MlbRecentAccountsBinding =
        MlbRecentAccountsBinding
            .bind(
                LayoutInflater
                    .from(context)
                    .inflate(
                        LayoutResources.moneyout_mlb_recent_accounts,
                        this,
                        false,
                    ).also { addView(it) },
            )

    val searchBadge: ImageView = binding.searchBadge
    var recentAccountsAdapter: RecentAccountsAdapter? = null
    /**
     * These texts are read only when the empty state is shown through updateRecentAccounts.
     */
    var texts: Map<String, String>? = null

    fun updateRecentAccounts(recentAccountsList: List<Any>?) {
        // Both a null list and an empty list go to the empty state.
        if (!recentAccountsList.isNullOrEmpty()) {
            recentAccountsAdapter?.submitList(recentAccountsList)
            binding.emptyStateImage.isVisible = false
            binding.emptyRecentAccountsContainer.isVisible = false
            binding.emptyStateDescription.isVisible = false
            binding.emptyStateDescriptionSubtitle.isVisible = false
            binding.recentsAccountRecycler.isVisible = true
            binding.searchBadge.isVisible = true
            binding.recentsAccountTitle.isVisible = true
        } else {
            showEmptyState(texts)
        }
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. The translated texts are set
     * in a coroutine on its lifecycleScope, so they may arrive after the visibility changes below,
     * which run at once.
     */
    fun showEmptyState(texts: Map<String, String>?) {
        (context as AppCompatActivity).lifecycleScope.launch {
            binding.emptyStateDescription.text = getTranslatedText("transfer_hub_recent_account_empty_title", texts)
            binding.emptyStateDescriptionSubtitle.text = getTranslatedText("transfer_hub_recent_account_empty_subtitle", texts)
        }
        binding.emptyStateImage.setImageFromUrl("money-out-recent-account-empty")
        binding.emptyStateImage.isVisible = true
        binding.emptyStateDescription.isVisible = true
        binding.emptyStateDescriptionSubtitle.isVisible = true
        binding.emptyRecentAccountsContainer.isVisible = true
        // Each view here gets the opposite visibility from the non-empty branch of
        // updateRecentAccounts.
        binding.recentsAccountRecycler.isVisible = false
        binding.recentsAccountTitle.isVisible = false
        binding.searchBadge.isVisible = false
    }
}
