/*
 * Builds the notification channel mappings for the notifications configurer, each pairing a
 * channel with the channel types and notification types it accepts. provide takes the default
 * channel from NotificationChannelUtils and widens it with extra default types. It then appends
 * each specific channel in a fixed order through createChannelMapping, which in turn builds the
 * channel with createChannel. The type lists and id constants are exposed so the same strings can
 * be matched elsewhere and checked in tests.
 */
package com.quanerex.android.notifications.configurer.holder

import android.annotation.TargetApi
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.quanerex.android.notifications.channels.MeliNotificationChannel
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.notifications.channels.NotificationChannelSound
import com.quanerex.android.notifications.channels.NotificationChannelUtils
import com.quanerex.android.notifications.configurer.R

object NotificationsChannelsHolder {

    /**
     * Every channel built here gets this level, because createChannelMapping never passes an
     * importance to createChannel.
     */
    private const val DEFAULT_IMPORTANCE = android.app.NotificationManager.IMPORTANCE_HIGH

    /**
     * Channel type strings; several can route to one channel, as these three all map to the
     * charges and payments channel.
     */
    val CHANNEL_TYPE_CHARGES_AND_PAYMENTS: ArrayList<String> = arrayListOf("money", "mpcredits", "payments")
    val CHANNEL_TYPE_SHIPPING: ArrayList<String> = arrayListOf("shipping")
    val CHANNEL_TYPE_SECURITY: ArrayList<String> = arrayListOf("security")

    val CHANNEL_TYPE_PROMOTIONS: ArrayList<String> = arrayListOf("mpcampaigns", "mpinstitutional")

    /**
     * Passed as the special offers mapping's notification types, not its channel types, so that
     * mapping's channel type list stays empty.
     */
    val CHANNEL_TYPE_SPECIAL_OFFERS: ArrayList<String> = arrayListOf("carousel")

    val CHANNEL_TYPE_MELIPHONE: ArrayList<String> = arrayListOf("meliphone")

    /**
     * Holds the same single string as CHANNEL_TYPE_MELIPHONE, but fills the notification type list
     * of both Meliphone mappings.
     */
    val NOTIFICATION_TYPE_MELIPHONE: ArrayList<String> = arrayListOf("meliphone")

    /**
     * Appended to the default channel's supported channel types instead of getting a channel of
     * its own.
     */
    @VisibleForTesting
    val CHANNEL_TYPE_DEFAULT_ARRAY: ArrayList<String> = arrayListOf("fraud")

    /**
     * Channel ids are the string ids handed to MeliNotificationChannel, and each mapping built in
     * provide uses a different one.
     */
    @VisibleForTesting
    const val CHANNEL_ID_CHARGES_AND_PAYMENTS = "200"

    @VisibleForTesting
    const val CHANNEL_ID_SHIPPING = "300"

    @VisibleForTesting
    const val CHANNEL_ID_SECURITY = "400"

    @VisibleForTesting
    const val CHANNEL_ID_PROMOTIONS = "500"

    @VisibleForTesting
    const val CHANNEL_ID_SPECIAL_OFFERS = "700"

    @VisibleForTesting
    const val MELIPHONE_INCOMING_CALL = "900"

    @VisibleForTesting
    const val MELIPHONE_CALL_STATUS = "1000"

    /**
     * Resolves both string resources through the given context, so the name and description follow
     * that context's resources and locale.
     */
    private fun createChannel(
        context: Context,
        id: String,
        @StringRes nameResId: Int,
        @StringRes descriptionResId: Int,
        importance: Int = DEFAULT_IMPORTANCE,
        sound: NotificationChannelSound? = null
    ): MeliNotificationChannel {
        return MeliNotificationChannel(
            id,
            context.getString(nameResId),
            importance,
            context.getString(descriptionResId),
            sound = sound
        )
    }

    /**
     * Marks the sound as sonification played as a notification ringtone, to go with the default
     * ringtone URI used for incoming calls.
     */
    private fun createRingtoneAttributes(): AudioAttributes {
        return AudioAttributes
            .Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
    }

    /**
     * Copies both type lists into new ArrayLists, so later changes to a mapping's lists leave the
     * shared vals and the empty defaults untouched.
     */
    private fun createChannelMapping(
        context: Context,
        id: String,
        @StringRes nameResId: Int,
        @StringRes descriptionResId: Int,
        channelTypes: ArrayList<String> = arrayListOf(),
        notificationTypes: ArrayList<String> = arrayListOf(),
        sound: NotificationChannelSound? = null
    ): MeliNotificationChannelMapping {
        return MeliNotificationChannelMapping(
            channel = createChannel(context, id, nameResId, descriptionResId, sound = sound),
            channelTypeSupported = ArrayList(channelTypes),
            notificationTypeSupported = ArrayList(notificationTypes)
        )
    }

    /**
     * TargetApi only silences lint for the Android O channel APIs and adds no runtime version
     * check, so gating on O or later is left to the caller.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun provide(context: Context): List<MeliNotificationChannelMapping> {
        // Returned as a read-only List in this order: default, charges and payments, shipping,
        // security, promotions, special offers, incoming call, call status.
        val channels = mutableListOf<MeliNotificationChannelMapping>()

        // Default channel
        channels.add(NotificationChannelUtils.getDefaultChannel(context).apply {
            // Mutates the mapping returned by getDefaultChannel in place, adding the default type
            // list after whatever channel types it already supports.
            channelTypeSupported.addAll(CHANNEL_TYPE_DEFAULT_ARRAY)
        })

        // Specific channels
        channels.add(createChannelMapping(
            context = context,
            id = CHANNEL_ID_CHARGES_AND_PAYMENTS,
            nameResId = R.string.notifications_configurator_charges_and_payments_name,
            descriptionResId = R.string.notifications_configurator_charges_and_payments_description,
            channelTypes = CHANNEL_TYPE_CHARGES_AND_PAYMENTS
        ))

        channels.add(createChannelMapping(
            context = context,
            id = CHANNEL_ID_SHIPPING,
            nameResId = R.string.notifications_configurator_shipping_name,
            descriptionResId = R.string.notifications_configurator_shipping_description,
            channelTypes = CHANNEL_TYPE_SHIPPING
        ))

        channels.add(createChannelMapping(
            context = context,
            id = CHANNEL_ID_SECURITY,
            nameResId = R.string.notifications_configurator_security_name,
            descriptionResId = R.string.notifications_configurator_security_description,
            channelTypes = CHANNEL_TYPE_SECURITY
        ))

        channels.add(createChannelMapping(
            context = context,
            id = CHANNEL_ID_PROMOTIONS,
            nameResId = R.string.notifications_configurator_promotions_name,
            descriptionResId = R.string.notifications_configurator_promotions_description,
            channelTypes = CHANNEL_TYPE_PROMOTIONS
        ))

        // For carousel notifications
        // Notifications should not have a sound embed or even a default sound
        channels.add(createChannelMapping(
            context = context,
            id = CHANNEL_ID_SPECIAL_OFFERS,
            nameResId = R.string.notifications_configurator_special_offers_name,
            descriptionResId = R.string.notifications_configurator_special_offers_description,
            notificationTypes = CHANNEL_TYPE_SPECIAL_OFFERS,
            sound = NotificationChannelSound(null, null)
        ))

        // Meliphone channels

        channels.add(createChannelMapping(
            context = context,
            id = MELIPHONE_INCOMING_CALL,
            nameResId = R.string.notifications_configurator_meliphone_calls_name,
            descriptionResId = R.string.notifications_configurator_meliphone_calls_description,
            channelTypes = CHANNEL_TYPE_MELIPHONE,
            notificationTypes = NOTIFICATION_TYPE_MELIPHONE,
            sound = NotificationChannelSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                createRingtoneAttributes()
            )
        ))

        // Same channel and notification types as the incoming-call mapping, but with an explicit
        // NotificationChannelSound whose URI and attributes are both null instead of the ringtone.
        channels.add(createChannelMapping(
            context = context,
            id = MELIPHONE_CALL_STATUS,
            nameResId = R.string.notifications_configurator_meliphone_controls_name,
            descriptionResId = R.string.notifications_configurator_meliphone_controls_description,
            channelTypes = CHANNEL_TYPE_MELIPHONE,
            notificationTypes = NOTIFICATION_TYPE_MELIPHONE,
            sound = NotificationChannelSound(null, null)
        ))

        // END Meliphone channels

        return channels
    }
}
