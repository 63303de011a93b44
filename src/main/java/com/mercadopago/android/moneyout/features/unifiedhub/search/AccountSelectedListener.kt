/*
 * Tracks the choice of a searched account, then opens its deeplink and closes the search screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

/**
 * Listener triggered when an account is selected by the user after a search input.
 */
internal class AccountSelectedListener(private val receiver: SearchActivity) :
    Function1<RecentAccount, Unit> {
    override fun invoke(account: RecentAccount) {
        receiver.trackEvent(TrackBuilders.createEventTrack("/money_out/transfers/home/account_selected",
            hashMapOf<String, String?>().apply {
                account.type?.let { put("type", it) }
                // Called for every selection, unlike the type entry, which is added only when the
                // account has a type.
                receiver.viewModel.saveRecentAccountSelected()

                put("search_account_filter", "true")
                put("search_account_value", receiver.searchValue)
                // Unlike the delete track, account_id here is the account's recentId, and the map
                // accepts a null value for it.
                put("account_id", account.recentId)
            }))

        // Without a deeplink the selection is tracked but nothing opens and the screen stays. With
        // a deeplink, it is launched with request code 3 and this activity finishes.
        account.deeplink?.let {
            receiver.startActivityForResult(SafeIntent(receiver, Uri.parse(it)), 3)
            receiver.finish()
        }
    }
}
