package com.quanerex.android.notifications.channels

import android.media.AudioAttributes
import android.net.Uri

/**
 * This data class represents the info of notification sound for [MeliNotificationChannel]
 *
 * @param sound the sound of the notification channel
 * @param audioAttributes the audioAttributes of the notification sound
 * */
internal data class NotificationChannelSound(
    val sound: Uri?,
    val audioAttributes: AudioAttributes?
)
