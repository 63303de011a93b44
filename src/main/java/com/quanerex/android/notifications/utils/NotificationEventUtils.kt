package com.quanerex.android.notifications.utils

import com.quanerex.android.notifications.event.NotificationEvent

/**
 * Converts a [NotificationEvent.NotificationEventType] to their respective tracking names.
 *
 * @return The tracking name string corresponding to the given [NotificationEvent.NotificationEventType].
 */
val NotificationEvent.NotificationEventType.trackingName : String
    get() = when (this) {
        // The when has no else branch, so a new event type fails to compile until it gets a name
        // here. Names mix tenses; keep each string exactly as written.
        NotificationEvent.NotificationEventType.ARRIVE -> "arrived"
        NotificationEvent.NotificationEventType.OPEN -> "open"
        NotificationEvent.NotificationEventType.DISMISS -> "dismiss"
        NotificationEvent.NotificationEventType.DISCARD -> "discarded"
        NotificationEvent.NotificationEventType.AUTO_DISMISS -> "auto_dismiss"
        NotificationEvent.NotificationEventType.SHOWN -> "shown"
        NotificationEvent.NotificationEventType.OPEN_ACTION -> "action_open"
    }
