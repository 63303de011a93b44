/*
 * Handles a delete request for a recent account from the search screen: it builds a tracking
 * payload, sends a delete-button click event through the activity, then hands the account to the
 * view model. The search state is reset only when the account is non-null and has a type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.moneyout.commons.AccountCleaner
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

internal class SearchActivityOnAccountDeleted(private val activity: SearchActivity) : (RecentAccount?) -> Unit {

  
    override fun invoke(recentAccount: RecentAccount?) {
        val texts = HashMap<String, String>()
        recentAccount?.type?.let { type ->
            activity.viewModel.resetSearchState()
            texts["type"] = type
        }
        texts["search_account_filter"] = "true"
        texts["search_account_value"] = activity.searchValue
        AccountCleaner.initialize()
        val userId = AuthenticationInstance.userId
        // A missing user id is sent as an empty value, so the account_id key is always in the
        // payload.
        texts["account_id"] = userId ?: ""
        activity.trackEvent(
            TrackBuilders.createEventTrack(
                "/money_out/transfers/home/delete_account_button_clicked",
                texts
            )
        )
        // Runs after the event is sent and receives the account even when it is null.
        activity.viewModel.onAccountDeleted(recentAccount)
    }
}
