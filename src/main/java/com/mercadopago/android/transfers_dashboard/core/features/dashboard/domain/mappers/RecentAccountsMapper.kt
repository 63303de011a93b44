/*
 * Maps recent-account response entries into domain RecentAccount objects and skips invalid ones.
 * The remaining fields are copied as they are, apart from a few changes: ownAccountLabel becomes
 * descriptionHighlight, the track is converted with toTrack, and groupingTitle is always left
 * null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers

import com.mercadopago.android.transfers_dashboard.core.commons.extensions.toTrack
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.RecentAccountsResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts

// Accounts without a recent id or a name are dropped.
fun List<RecentAccountsResponse.RecentAccount>.mapRecentAccounts(): ArrayList<RecentAccounts.RecentAccount> =
    mapNotNullTo(ArrayList()) {
        // Inside the constructor arguments, return@mapNotNullTo null ends the build of this
        // element, so no partial account is created.
        RecentAccounts.RecentAccount(
            recentId = it.recentId ?: return@mapNotNullTo null,
            name = it.name ?: return@mapNotNullTo null,
            groupingTitle = null,
            description = it.description,
            descriptionHighlight = it.ownAccountLabel,
            profileUrl = it.profileUrl,
            descriptionIcon = it.descriptionIcon,
            initials = it.initials,
            initialsBackgroundColor = it.initialsBackgroundColor,
            deeplink = it.deeplink,
            type = it.type,
            accountId = it.accountId,
            dateLastUsed = it.dateLastUsed,
            track = it.track?.toTrack()
        )
    }
