/*
 * Wraps an optional list of recent accounts; the wrapper is a plain class compared by reference,
 * while each RecentAccount is a data class compared by value.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import android.text.SpannableString
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

class RecentAccounts(val recentAccounts: List<RecentAccount>?) {
    /**
     * Only recentId and name are required; dateLastUsed stays an unparsed String.
     */
    data class RecentAccount(
        val recentId: String,
        val name: String,
        val spannableName: SpannableString?,
        val description: String?,
        val ownAccountLabel: String?,
        val profileUrl: String?,
        val descriptionIcon: String?,
        val initials: String?,
        val initialsBackgroundColor: String?,
        val deeplink: String?,
        val type: String?,
        val accountId: String?,
        val dateLastUsed: String?,
        val track: Track?
    )
}
