/*
 * Wraps an empty companion object, a receiver for companion extension functions.
 */
package com.quanerex.android.mp_home.home.data.remote.service.notification

internal class NotificationServiceCompanion {
    companion object
}
