package com.quanerex.android.authentication.sso.domain

/**
 * Interface to handle notifications displayed by a foreground service.
 */
internal interface ForegroundServiceNotifierInterface {
    /**
     * Sends a notification for the higher API levels.
     */
    fun sendNotificationForApiHighest()

    /**
     * Sends a notification for the lower API levels.
     */
    fun sendNotificationForApiLowest()
}
