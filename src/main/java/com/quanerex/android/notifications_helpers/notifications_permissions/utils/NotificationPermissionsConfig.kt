package com.quanerex.android.notifications_helpers.notifications_permissions.utils

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId

/**
 * Local storage ids of the notification permission helpers.
 */
object NotificationPermissionsConfig {

    /** The storage team that owns every value the helpers save. */
    val teamId = TeamId("notifications_helpers")

    /** Set once the permission modal had its first chance to show. */
    val firstTimeId = PropertyId<Boolean>("first_time_modal")
}
