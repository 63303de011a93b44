/*
 * A LinearLayout that inflates the recent-accounts layout and fills its empty-state texts by key
 * lookups in a translated text map. Callers set the adapter, the fromSearch flag and texts as
 * public mutable properties. texts should be set before the empty-state texts are filled, since
 * every lookup reads it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.MlbRecentAccountsBinding

class SearchRecentAccounts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: MlbRecentAccountsBinding
    var transferDashboardRecentAccountsAdapter: RecentAccountsAdapter? = null
    var fromSearch: Boolean = false
    var texts: Map<String, String>? = null

    init {

        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.moneyout_mlb_recent_accounts, this, false)

        // The view is inflated without attaching and then added here, so the binding wraps exactly
        // this child.
        addView(view)

        binding = MlbRecentAccountsBinding.bind(view)
    }

    /**
     * Suspends because getTranslatedText suspends. Sets both the title and the subtitle for a
     * search that finds no account.
     */
    private suspend fun showEmptyState() {
        binding.emptyStateDescription.text =
            getTranslatedText("transfers_home_search_account_not_found_title", texts)
        binding.emptyStateSubtitle.text =
            getTranslatedText("transfers_home_search_account_not_found_description", texts)
    }

    /**
     * Sets only the title and leaves any subtitle from an earlier state as it was.
     */
    private suspend fun showRecentAccountsEmptyTitle() {
        binding.emptyStateDescription.text =
            getTranslatedText("transfer_hub_recent_account_empty_title", texts)
    }
}
