package com.quanerex.android.notifications.channels

/**
 * This data class represents a mapping of channel types and notification types to a notification channel
 * for the programmatically generated [MeliNotificationChannel]. This will be used to match channel types
 * and notification types of the push to the correct [MeliNotificationChannel].
 *
 * @param meliNotificationChannel the notification channel to be used when channel type or notification type match a push
 * @param channelTypeSupported a list of strings representing channel types that will be matched with the push payload
 * @param notificationTypeSupported a list of strings representing notification types that will be matched with the push payload
 * */
internal data class MeliNotificationChannelMapping(
    val meliNotificationChannel: MeliNotificationChannel,
    val channelTypeSupported: ArrayList<String?> = arrayListOf(),
    val notificationTypeSupported: ArrayList<String?> = arrayListOf()
)
