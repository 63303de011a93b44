/*
 * Notification-center response; only its nested badge count is read, by the menu manager.
 */
package com.mercadopago.notification.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NotificationResponse (
    val enabled: Boolean,
    val link: String,
    val badge: BadgeResponse
)
