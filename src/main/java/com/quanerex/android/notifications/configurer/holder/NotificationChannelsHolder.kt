/*
 * Holds the topic lists used to build notification channel mappings, plus a factory that turns
 * string resources, topic lists and an optional sound into a high-importance channel and its
 * mapping.
 */
package com.quanerex.android.notifications.configurer.holder

import android.app.NotificationManager
import android.content.Context
import com.quanerex.android.notifications.channels.MeliNotificationChannel
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.notifications.channels.NotificationChannelSound

internal object NotificationChannelsHolder {

    val fraudTopics: ArrayList<String?> = arrayListOf("fraud")

    val paymentsTopics: ArrayList<String?> = arrayListOf("money", "mpcredits", "payments")

    val shippingTopics: ArrayList<String?> = arrayListOf("shipping")

    val securityTopics: ArrayList<String?> = arrayListOf("security")

    val promotionsTopics: ArrayList<String?> = arrayListOf("mpcampaigns", "mpinstitutional")

    val carouselTopics: ArrayList<String?> = arrayListOf("carousel")

    val meliphoneCallsTopics: ArrayList<String?> = arrayListOf("meliphone")

    /**
     * Has the same content as meliphoneCallsTopics but is a separate list instance, so changing
     * one leaves the other as it is.
     */
    val meliphoneControlsTopics: ArrayList<String?> = arrayListOf("meliphone")

    fun createChannel(
        context: Context,
        channelId: String,
        channelName: Int,
        channelDescription: Int,
        channelTypes: ArrayList<String?> = ArrayList(),
        notificationTypes: ArrayList<String?> = ArrayList(),
        sound: NotificationChannelSound? = null
    ): MeliNotificationChannelMapping {
        // Name and description are resolved from resource IDs at call time, so they follow the
        // context's current locale; importance is IMPORTANCE_HIGH for every channel built here.
        val meliNotificationChannel = MeliNotificationChannel(
            id = channelId,
            context.getString(channelName),
            NotificationManager.IMPORTANCE_HIGH,
            channelDescription = context.getString(channelDescription),
            channelSound = sound
        )
        // Both lists are copied, so later edits to a mapping, such as adding the fraud topic,
        // never reach the shared holder lists, and edits to those lists never reach the mapping.
        return MeliNotificationChannelMapping(
            meliNotificationChannel = meliNotificationChannel,
            ArrayList(channelTypes),
            ArrayList(notificationTypes)
        )
    }
}
