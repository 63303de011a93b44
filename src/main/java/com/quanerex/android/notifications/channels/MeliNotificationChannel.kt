package com.quanerex.android.notifications.channels

/**
 * This data class represents a configuration object of a notification channel programmatically generated.
 *
 * @param id the id of the notification channel
 * @param name the name of the notification channel
 * @param importance the importance of the notification channel
 * @param channelDescription the description of the notification channel
 * @param showBadge flag if a badge from this notification should be rendered or not
 * @param enableLights flag if notification should blink or not
 * @param enableVibration flag if notification should vibrate or not
 * @param channelSound the [NotificationChannelSound] of the channel.
 * */
internal data class MeliNotificationChannel(
    val id: String,
    val name: String,
    val importance: Int,
    val channelDescription: String = "",
    val showBadge: Boolean = true,
    val enableLights: Boolean = false,
    val enableVibration: Boolean = false,
    val channelSound: NotificationChannelSound? = null
)
