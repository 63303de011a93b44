package com.quanerex.android.navigation_manager.tabbar

import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository

/**
 * Suspends, so call it from a coroutine. It overwrites the stored count with the empty count (no
 * counter, no broadcast), the repository's value when nothing is stored.
 */
suspend fun cleanBadgeTabPosition() {
    NotificationCountRepository
        .setBroadcastNotificationCounter(
            BroadcastCount(
                counter = 0,
                broadcastCounter = 0,
                hasBroadcast = false,
                badgeColor = ""
            )
        )
}
