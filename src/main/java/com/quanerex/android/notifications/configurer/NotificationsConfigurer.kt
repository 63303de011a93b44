/*
 * Wires the notifications manager when the application starts. configure installs the
 * configuration and the real-time-tracking flag, then syncs Android notification channels on API
 * 26 and above. After that it sets up the registry and dispatcher, initializes Providers and
 * registers the device, clears the notification preferences and subscribes the handler to
 * "notification_event". params must be a NotificationParams and context an Application, otherwise
 * the casts throw ClassCastException.
 */
package com.quanerex.android.notifications.configurer

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.channels.NotificationChannelUtils
import com.quanerex.android.notifications.commons.providers.Providers
import com.quanerex.android.notifications.configurer.configuration.NotificationsConfigurer2
import com.quanerex.android.notifications.configurer.dto.ConfigurerDto
import com.quanerex.android.notifications.managers.NotificationDispatcher
import com.quanerex.android.notifications.managers.NotificationRegistry
import com.quanerex.android.notifications.managers.NotificationsConfiguration
import com.quanerex.android.notifications.storage.NotificationsDuplicatesCache
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.notifications.R
import com.mercadopago.notification.deeplink.MPDeeplinkNotification
import com.mercadopago.notification.params.NotificationParams

/**
 * App configurator for the notifications library.
 */
class NotificationsConfigurer(@JvmField val params: ConfigurerDto) : Configurable {

    /**
     * Method from the Configurable Interface.
     *
     * @param context The application context.
     */
    override fun configure(context: Context) {
        // The channels of this configuration decide which system channels are created or deleted
        // below.
        val configuration: NotificationsConfiguration =
            NotificationsConfigurer2(context, MPDeeplinkNotification::class.java)
        val notificationParams = params as NotificationParams
        val manager = NotificationsSingleton.getManager()
        val application = context as Application

        NotificationsDuplicatesCache.initialize()
        manager.configuration = configuration
        val applicationContext = application.applicationContext
        manager.realTimeTrackingEnabled = FeatureFlagChecker.isFeatureEnabled("real-time-tracking-enabled", false)
        applicationContext.resources.getStringArray(R.array.notif_sender_id)

        // Notification channels exist only from API 26, so older devices skip channel sync
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = configuration.notificationChannels
            // An empty configured list skips sync, leaving existing system channels untouched.
            if (channels.isNotEmpty()) {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Make sure the default channel is always registered
                if (channels.none { it.settings.id == "100" }) {
                    // Appending to the list also keeps the default channel "100" out of the
                    // deletion loop below.
                    channels.add(NotificationChannelUtils.createDefaultChannel(applicationContext))
                }

                // Remove the channels that are no longer configured
                for (existingChannel in notificationManager.notificationChannels) {
                    if (channels.any { it.settings.id == existingChannel.id }) continue
                    val channelId = existingChannel.id
                    try {
                        notificationManager.deleteNotificationChannel(channelId)
                    } catch (e: SecurityException) {
                        AppMonitoring.errorTracking.addCustomError(Throwable("Error deleting a notification channel", e))
                    }
                }

                for (meliChannel in channels) {
                    val settings = meliChannel.settings
                    // For an id that already exists, the platform updates only some fields such as
                    // name and description, so sound, lights and vibration of that channel stay as
                    // first created.
                    val channel = NotificationChannel(settings.id, settings.name, settings.importance)
                    channel.setShowBadge(settings.showBadge)
                    channel.enableLights(settings.lightsEnabled)
                    channel.enableVibration(settings.vibrationEnabled)
                    channel.description = settings.description
                    val sound = settings.sound
                    // Without a sound setting the channel keeps the platform default sound.
                    if (sound != null) {
                        channel.setSound(sound.uri, sound.audioAttributes)
                    }
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        manager.registry = NotificationRegistry.getInstance(applicationContext)
        manager.dispatcher = NotificationDispatcher(applicationContext)
        // Providers is initialized before registering the device; the null token here differs from
        // the real token passed later by onNewToken in MeliFirebaseMessagingService.
        Providers.initialize(application)
        Providers.registerDevice(application, null)
        // Every configure call wipes all entries stored in "notification_preferences".
        applicationContext.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
            .edit().clear().apply()

        val handler = notificationParams.handler
        // The handler gets its context and manager before subscribing, so it is ready when the
        // first "notification_event" arrives.
        handler.context = context
        handler.manager = NotificationsSingleton.getManager()
        EventBus.subscribe("notification_event", handler)
    }

    companion object
}
