/*
 * Declares the NotificationTracks class, which has only an empty companion object.
 */
package com.quanerex.android.notifications.tracks

class NotificationTracks {
    companion object {
    }
}
