package com.quanerex.android.notifications.commons.utils

/**
 * The empty companion object gives extensions a NotificationUtils.name call target.
 */
open class NotificationUtils {
    companion object
}
