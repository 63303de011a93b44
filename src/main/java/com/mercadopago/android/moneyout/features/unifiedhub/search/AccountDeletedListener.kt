/*
 * Tracks a delete-account click from the search results, then hands the account to the view
 * model's onAccountDeleted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

/**
 * Listener triggered when the user deletes an account from the search results.
 */
internal class AccountDeletedListener(private val receiver: SearchActivity) :
    Function1<RecentAccount?, Unit> {
    override fun invoke(account: RecentAccount?) {
        receiver.trackEvent(TrackBuilders.createEventTrack("/money_out/transfers/home/delete_account_button_clicked",
            hashMapOf<String, String>().apply {
                // The type entry and the saveRecentAccountSelected call both happen only when the
                // account and its type are non-null.
                account?.type?.let {
                    receiver.viewModel.saveRecentAccountSelected()
                    put("type", it)
                }
                put("search_account_filter", "true")
                put("search_account_value", receiver.searchValue)
                SiteHelper.getInstance()
                // account_id here is the logged-in user's id, or an empty string when none is
                // available.
                put("account_id", AuthenticationInstance.userId ?: "")
            }))

        // Runs after tracking, even when account is null.
        receiver.viewModel.onAccountDeleted(account)
    }
}
