/*
 * Notification settings: an enabled flag, a link string and a nested, nullable BadgeResponse.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NotificationResponse(
    val enabled: Boolean?,
    val link: String?,
    val badge: BadgeResponse?
)
