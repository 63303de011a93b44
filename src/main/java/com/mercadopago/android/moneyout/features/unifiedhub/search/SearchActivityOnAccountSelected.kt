/*
 * Handles picking a recent account in search: it resets the search state, sends an
 * account-selected event with the search value and account id, and passes on the account's deep
 * link when it has one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.google.android.gms.internal.mlkit_vision_common.m3
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

internal class SearchActivityOnAccountSelected(private val activity: SearchActivity) : (RecentAccount) -> Unit {


    override fun invoke(recentAccount: RecentAccount) {
        val texts = HashMap<String, String?>()
        recentAccount.type?.let { type ->
            texts["type"] = type
        }
        activity.viewModel.resetSearchState()
        texts["search_account_filter"] = "true"
        texts["search_account_value"] = activity.searchValue
        texts["account_id"] = recentAccount.accountId
        activity.trackEvent(TrackBuilders.createEventTrack("/money_out/transfers/home/account_selected", texts))
        recentAccount.deepLink?.let { deepLink ->
            m3.d(activity, 3, deepLink)
            // The activity closes only when a deep link exists; otherwise it stays open after
            // tracking.
            activity.finish()
        }
    }
}
