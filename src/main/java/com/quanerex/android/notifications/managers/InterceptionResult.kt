package com.quanerex.android.notifications.managers

/**
 * The outcome of [NotificationInterceptor.intercept]: PASS lets the notification go on.
 */
sealed class InterceptionResult {
    object PASS : InterceptionResult()
}
