/*
 * Turns an AbstractNotification into a platform Notification in one call. It reads the text,
 * title, style, thumbnail and flags from the notification and wraps the notification in two
 * pending intents: a content intent for NotificationContentHandler and a delete intent for
 * DismissBroadcastReceiver. It then sets these, along with the sound, lights, actions and custom
 * views, on a NotificationCompat.Builder. The constructor's Context is the only state kept; the
 * dispatcher is consulted only for its registry's channel mappings.
 */
package com.quanerex.android.notifications.managers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action

import com.quanerex.android.notifications.broadcastreceivers.DismissBroadcastReceiver
import com.quanerex.android.notifications.channels.NotificationChannelUtils
import com.quanerex.android.notifications.handlers.NotificationContentHandler
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.notifications.NotifColorRes

class NotificationBuilder(private val context: Context) {

    /**
     * The number is shown as the notification's count; a non-null channelId takes priority over
     * any channel lookup.
     */
    fun buildNotification(
        notif: AbstractNotification,
        number: Int,
        channelId: String?,
        notificationManager: NotificationDispatcher
    ): Notification {
        val notificationText = notif.getNotificationText(context)
        val notificationTitle = notif.getNotificationTitle(context)
        val style = notif.createNotificationStyle(context)
        val notificationColor = context.resources.getColor(NotifColorRes.notif_background_color)
        val thumbnail = notif.getThumbnail(context)
        val isOngoing = notif.isOngoing
        val isSilent = notif.isSilentUpdate()
        val doAutoCancel = notif.isAutoCancel()
        val timeoutAfter = notif.timeoutAfter

        val intent = Intent(context, NotificationContentHandler::class.java).apply {
            putExtra(NOTIFICATION_INSTANCE, notif)
            putExtra(NOTIFICATION_TRACK, notif.notificationTrack)
        }

        // Both pending intents use the hash of the notification id as their request code, so
        // different ids get separate intents, while ids whose hashes collide share one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notif.getNotificationId().hashCode(),
            intent,
            67108864 or 134217728
        )

        val intentDismiss = Intent(context, DismissBroadcastReceiver::class.java).apply {
            putExtra(NOTIFICATION_INSTANCE, notif)
        }

        val pendingIntentDismiss = PendingIntent.getBroadcast(
            context,
            notif.getNotificationId().hashCode(),
            intentDismiss,
            67108864 or 134217728
        )

        val builder = NotificationCompat.Builder(context)
        // The small icon is resolved by name from the app's drawables at runtime; resId is reused
        // below for the sound lookup.
        var resId = context.resources.getIdentifier(NOTIFICATION_ICON, DRAWABLE, context.packageName)
        builder.setSmallIcon(resId)
        builder.setAutoCancel(doAutoCancel)
        builder.setColor(notificationColor)
        builder.setDeleteIntent(pendingIntentDismiss)
        builder.setTicker(notificationText)
        builder.setContentTitle(notificationTitle)
        builder.setContentText(notificationText)
        builder.setContentIntent(pendingIntent)
        builder.setNumber(number)
        builder.setOngoing(isOngoing)
        builder.setSilent(isSilent)
        // Channels only exist from API 26, so older devices skip this. Without an explicit id, the
        // channel is matched from the sound name, or from the channel type when the sound is null.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(channelId ?: NotificationChannelUtils.findChannelId(
                notif.sound ?: notif.channelType,
                notificationManager.registry.notificationActions
            ))
        }
        if (style != null) {
            builder.setStyle(style)
        }
        if (notif.isLightEnabled) {
            // The lights blink in the notification colour, 1000 ms on and 5000 ms off.
            builder.setLights(notificationColor, 1000, 5000)
        }
        var defaultSoundUri: Uri? = null
        val sound = notif.sound
        if (sound != null && !sound.isBlank()) {
            resId = context.resources.getIdentifier(sound, "raw", context.packageName)
            if (resId > 0) {
                defaultSoundUri = Uri.Builder()
                    .scheme(ANDROID_RESOURCE)
                    .authority(context.packageName)
                    .path(resId.toString())
                    .build()
            }
        }
        // Falls back to the system default when the sound is null, blank or has no matching raw
        // resource.
        if (defaultSoundUri == null) {
            defaultSoundUri = RingtoneManager.getDefaultUri(2)
        }
        // When sound is disabled, no sound is set on the builder at all.
        if (notif.isSoundEnabled() && defaultSoundUri != null) {
            // Default stream, with sonification content and notification usage attributes.
            builder.setSound(defaultSoundUri)
        }
        // Decorated custom views skip the thumbnail as a large icon.
        if (thumbnail != null && !notif.isDecoratedCustomViewStyle) {
            builder.setLargeIcon(thumbnail)
        }
        // Null entries, and actions that return null, are skipped.
        notif.notificationActions?.forEach {
            val action: Action? = it?.getNotificationAction(context, notif)
            if (action != null) {
                builder.addAction(action)
            }
        }
        // Custom notifications replace the standard layout with both a collapsed and an expanded
        // remote view.
        if (notif.isCustom()) {
            builder.setCustomContentView(notif.getRemoteView(context))
            builder.setCustomBigContentView(notif.getRemoteViewLarge(context))
        }
        builder.setTimeoutAfter(timeoutAfter)

        return builder.build()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        private const val NOTIFICATION_ICON = "notif_notification_icon"
        private const val DRAWABLE = "drawable"
        /**
         * Extra key under which both intents carry the notification itself.
         */
        private const val NOTIFICATION_INSTANCE = "notification_instance"
        private const val NOTIFICATION_TRACK = "track"
        private const val ANDROID_RESOURCE = "android.resource"
    }
}
