package com.quanerex.android.notifications.channels

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.quanerex.notifications.NotifStringRes

/**
 * This class contains the utils for the [MeliNotificationChannel] class
 * */
internal object NotificationChannelUtils {

    /**
     * Finds a specific NotificationChannelId of a given channelType
     *
     * @param channelType a string representing a channel type that will be used to match with the push payload
     * @return a string representing the notification channel id matched with a push. If none matches, returns a default value.
     * */
    fun findChannelId(channelType: String?, channelMappings: ArrayList<MeliNotificationChannelMapping>): String {
        // A null or empty channelType never matches any mapping. With no match, the id "100" is
        // returned, which is the id of the channel built in createDefaultChannelMapping. When
        // several mappings list the same type, the first in the list wins.
        val currentAppChannelId = channelMappings.firstOrNull { mapping ->
            channelType.isNullOrEmpty().not() && mapping.channelTypeSupported.contains(channelType)
        }?.meliNotificationChannel?.id ?: "100"
        return currentAppChannelId
    }

    /**
     * Creates and returns a default [MeliNotificationChannelMapping]
     *
     * @return a [MeliNotificationChannelMapping] with default data
     * */
    fun createDefaultChannelMapping(context: Context): MeliNotificationChannelMapping {
        val channelName = context.getString(NotifStringRes.notif_channel_default_name)
        val channelDescription = context.getString(NotifStringRes.notif_channel_default_description)
        // The id "100" must stay equal to the fallback in findChannelId, or unmatched pushes would
        // point to a channel that was never created.
        val channel = MeliNotificationChannel(
            name = channelName,
            id = "100",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            channelDescription = channelDescription
        )
        return MeliNotificationChannelMapping(meliNotificationChannel = channel, channelTypeSupported = arrayListOf("default"))
    }
}
