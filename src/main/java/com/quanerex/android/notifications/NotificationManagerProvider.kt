/*
 * Acts as a factory function, creating a new NotificationManager2 on every invocation.
 */
package com.quanerex.android.notifications

import com.quanerex.android.notifications.managers.NotificationManager2

internal object NotificationManagerProvider : () -> NotificationManager2 {
    override fun invoke(): NotificationManager2 = NotificationManager2()
}
