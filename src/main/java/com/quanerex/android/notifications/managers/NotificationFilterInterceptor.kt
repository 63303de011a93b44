/*
 * Declares a filter hook that returns a deferred Boolean decision for each notification.
 */
package com.quanerex.android.notifications.managers

import com.quanerex.android.notifications.types.AbstractNotification

interface NotificationFilterInterceptor {

    fun filter(notification: AbstractNotification): () -> Boolean
}
