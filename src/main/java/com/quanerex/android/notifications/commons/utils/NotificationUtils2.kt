package com.quanerex.android.notifications.commons.utils

/**
 * The empty companion object gives extensions a NotificationUtils2.name call target.
 * NotificationUtils extends this class.
 */
open class NotificationUtils2 {
    companion object
}
