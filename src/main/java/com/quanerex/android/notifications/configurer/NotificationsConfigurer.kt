/*
 * Sets up notifications when the app is configured. It fills the shared manager from
 * NotificationsSingleton with a NotificationsConfigurer2 registry, a tracking flag, a dismiss
 * manager and a builder. On API 26 and above it also makes the system's notification channels
 * match the configured list. It then starts the providers, registers the device, empties the
 * "notification_preferences" store and subscribes the params' handler to "notification_event" on
 * the EventBus. configure needs the Context to be an Application and params to be a
 * NotificationParams, or the casts throw ClassCastException.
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
import com.quanerex.android.notifications.managers.NotificationBuilder
import com.quanerex.android.notifications.managers.NotificationDismissManager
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
        val configuration: NotificationsConfigurer2 =
            NotificationsConfigurer2(context, MPDeeplinkNotification::class.java)
        val notificationParams = params as NotificationParams
        val manager = NotificationsSingleton.getManager()
        val application = context as Application

        NotificationsDuplicatesCache.asyncInit()
        manager.registry = configuration
        val applicationContext = application.applicationContext
        manager.trackingEnabled = FeatureFlagChecker.isFeatureEnabled("real-time-tracking-enabled", false)
        applicationContext.resources.getStringArray(R.array.notif_sender_id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = configuration.notificationActions
            if (channels.isNotEmpty()) {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Make sure the default channel is always registered
                if (channels.none { it.meliNotificationChannel.id == "100" }) {
                    // The default mapping joins the same list the deletion loop checks, so channel
                    // "100" is never deleted and is recreated below.
                    channels.add(NotificationChannelUtils.createDefaultChannelMapping(applicationContext))
                }

                // Remove the channels that are no longer configured
                for (existingChannel in notificationManager.notificationChannels) {
                    // Keeps a system channel only if its id is configured. With system channels
                    // "100" and "200" and configured "100" and "300", "200" is deleted and "100"
                    // and "300" are created below.
                    if (channels.any { it.meliNotificationChannel.id == existingChannel.id }) continue
                    val channelId = existingChannel.id
                    try {
                        // A SecurityException is reported to error tracking, and the loop goes on
                        // to the remaining channels.
                        notificationManager.deleteNotificationChannel(channelId)
                    } catch (e: SecurityException) {
                        AppMonitoring.errorTracking.addCustomError(Throwable("Error deleting a notification channel", e))
                    }
                }

                for (meliChannel in channels) {
                    val settings = meliChannel.meliNotificationChannel
                    // Each configured entry, including the added default, is built from its
                    // settings.
                    val channel = NotificationChannel(settings.id, settings.name, settings.importance)
                    channel.setShowBadge(settings.showBadge)
                    channel.enableLights(settings.enableLights)
                    channel.enableVibration(settings.enableVibration)
                    channel.description = settings.channelDescription
                    val sound = settings.channelSound
                    // With no channelSound, setSound is skipped and the channel keeps the platform
                    // default sound.
                    if (sound != null) {
                        channel.setSound(sound.sound, sound.audioAttributes)
                    }
                    // For an id that already exists, Android keeps most existing settings, so new
                    // badge, light, vibration or sound values take effect only for newly created
                    // channels.
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        manager.groupHelper = NotificationDismissManager.getInstance(applicationContext)
        manager.notificationBuilder = NotificationBuilder(applicationContext)
        Providers.initProviders(application)
        Providers.registerDevice(application, null)
        // Every entry in this preferences file is removed each time configure runs.
        applicationContext.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
            .edit().clear().apply()

        val handler = notificationParams.handler
        handler.context = context
        // The handler gets the manager only after its registry, builder and dismiss manager are
        // set, so events it receives after registration see a fully set-up manager.
        handler.manager = NotificationsSingleton.getManager()
        EventBus.register("notification_event", handler)
    }

    companion object
}
