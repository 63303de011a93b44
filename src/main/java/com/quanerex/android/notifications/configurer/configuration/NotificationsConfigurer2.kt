/*
 * Registers the notification types this app understands and, on Android O and later, the
 * notification channels they are posted to, then adds the push message handlers to the shared
 * provider list. All the work happens in the constructor's init block, so building one instance is
 * the whole setup and nothing else needs calling afterwards. Channel mappings are built through
 * NotificationChannelsHolder, collected in order with the default channel first, and appended to
 * the inherited notificationActions list. The last handler is NotificationMessageHandler, whose
 * default constructor reads NotificationsSingleton.getManager() with !!, so that manager must
 * already exist when this class is constructed or construction throws.
 */
package com.quanerex.android.notifications.configurer.configuration

import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.quanerex.android.adjust.core.handlers.FirebasePushHandler
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoCvvNotification
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneNotificationHandler
import com.quanerex.android.device.register.handlers.DeviceRegisterHandler
import com.quanerex.android.dynamic_app_icon.notification.DynamicAppIconNotification
import com.quanerex.android.live_activities.notification.LiveActivityNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.command.NfcCommandPushNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.NfcPushNotification
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.notifications.channels.NotificationChannelSound
import com.quanerex.android.notifications.channels.NotificationChannelUtils
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2
import com.quanerex.android.notifications.commons.providers.Providers
import com.quanerex.android.notifications.configurer.R
import com.quanerex.android.notifications.configurer.holder.NotificationChannelsHolder
import com.quanerex.android.notifications.configurer.holder.SiteIdHolder
import com.quanerex.android.notifications.handlers.NotificationMessageHandler
import com.quanerex.android.notifications.managers.NotificationRegistry
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.rich_notifications.carousel.type.CarouselNotification

/**
 * The deep-link notification class is the only type the caller supplies; every other type and
 * every channel is fixed in the init block below.
 */
class NotificationsConfigurer2(
    context: Context,
    deeplinkNotifClass: Class<out AbstractNotification>,
) : NotificationRegistry() {

    init {
        // Each call links a notification class to the type string it is registered under;
        // "live_activity" is also the type that NotificationMessageHandler leaves out of its
        // duplicate check.
        registerNotificationType(deeplinkNotifClass, "deep_linking")
        registerNotificationType(NfcPushNotification::class.java, "nfc_wallet")
        registerNotificationType(NfcCommandPushNotification::class.java, "nfc_command")
        registerNotificationType(CardInfoCvvNotification::class.java, "cvv_command")
        registerNotificationType(CarouselNotification::class.java, "carousel")
        registerNotificationType(LiveActivityNotification::class.java, "live_activity")
        registerNotificationType(DynamicAppIconNotification::class.java, "dynamic_app_icon_change")

        // Channels only exist from API 26 (Android O), so on older devices no channel mappings are
        // added and only the types and handlers are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = ArrayList<MeliNotificationChannelMapping>()
            val defaultChannel = NotificationChannelUtils.createDefaultChannelMapping(context)
            val fraudTopics = NotificationChannelsHolder.fraudTopics
            // The fraud topic is added to the default mapping's supported types rather than
            // getting a channel of its own; this changes the mapping just returned, while
            // fraudTopics itself stays as it is.
            defaultChannel.channelTypeSupported.addAll(fraudTopics)
            channels.add(defaultChannel)

            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "200",
                    channelName = R.string.notifications_configurator_charges_and_payments_name,
                    channelDescription = R.string.notifications_configurator_charges_and_payments_description,
                    channelTypes = NotificationChannelsHolder.paymentsTopics
                )
            )

            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "300",
                    channelName = R.string.notifications_configurator_shipping_name,
                    channelDescription = R.string.notifications_configurator_shipping_description,
                    channelTypes = NotificationChannelsHolder.shippingTopics,
                )
            )

            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "400",
                    channelName = R.string.notifications_configurator_security_name,
                    channelDescription = R.string.notifications_configurator_security_description,
                    channelTypes = NotificationChannelsHolder.securityTopics,
                )
            )

            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "500",
                    channelName = R.string.notifications_configurator_promotions_name,
                    channelDescription = R.string.notifications_configurator_promotions_description,
                    channelTypes = NotificationChannelsHolder.promotionsTopics,
                )
            )

            // Unlike channels 200 to 500, this one passes its topic as notificationTypes with no
            // channelTypes, and it gives an explicit sound object whose URI and audio attributes
            // are both null instead of leaving sound as null.
            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "700",
                    channelName = R.string.notifications_configurator_special_offers_name,
                    channelDescription = R.string.notifications_configurator_special_offers_description,
                    notificationTypes = NotificationChannelsHolder.carouselTopics,
                    sound = NotificationChannelSound(null, null)
                )
            )
            // Uses the device's default ringtone with ringtone-usage audio attributes; channel
            // 1000 below takes the same two meliphone topic lists but has a sound object with null
            // fields.
            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "900",
                    channelName = R.string.notifications_configurator_meliphone_calls_name,
                    channelDescription = R.string.notifications_configurator_meliphone_calls_description,
                    channelTypes = NotificationChannelsHolder.meliphoneCallsTopics,
                    notificationTypes = NotificationChannelsHolder.meliphoneControlsTopics,
                    sound = NotificationChannelSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build(),
                    )
                )
            )
            channels.add(
                NotificationChannelsHolder.createChannel(
                    context = context,
                    channelId = "1000",
                    channelName = R.string.notifications_configurator_meliphone_controls_name,
                    channelDescription = R.string.notifications_configurator_meliphone_controls_description,
                    channelTypes = NotificationChannelsHolder.meliphoneCallsTopics,
                    notificationTypes = NotificationChannelsHolder.meliphoneControlsTopics,
                    sound = NotificationChannelSound(null, null)
                )
            )
            // The mappings are appended in the order they were built: first the default mapping,
            // which now carries the fraud topic, then 200, 300, 400, 500, 700, 900 and 1000.
            notificationActions.addAll(channels)
        }

        // Handlers are built on every construction and appended to the shared Providers.handlers
        // collection in this order; NotificationMessageHandler's defaults create its own service
        // utilities, validator and tracker.
        val handlers = ArrayList<NotificationHandler2>()
        // SiteIdHolder.instance is read here, at construction time, and handed to the device
        // register handler.
        handlers.add(DeviceRegisterHandler(SiteIdHolder.instance))
        handlers.add(FirebasePushHandler())
        handlers.add(MeliphoneNotificationHandler())
        handlers.add(NotificationMessageHandler())
        Providers.handlers.addAll(handlers)
    }
}
