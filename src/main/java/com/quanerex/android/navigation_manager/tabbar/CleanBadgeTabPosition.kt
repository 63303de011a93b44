/*
 * Suspends while storing a broadcast notification counter of zero at position zero with
 * resetNotification false, so it must be called from a coroutine.
 */
package com.quanerex.android.navigation_manager.tabbar

import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository

suspend fun cleanBadgeTabPosition() {
    NotificationCountRepository
        .instance.setBroadcastNotificationCounter(
            BroadcastCount(
                counter = 0,
                position = 0,
                resetNotification = false,
                version = ""
            )
        )
}
