/*
 * Turns an incoming Firebase message into a Bundle of its data entries and decides whether to show
 * it. When the duplicates cache flag is on, the validator checks the news id and type, and a
 * duplicate is handed to the tracker and dropped. Otherwise the same bundle goes first to the
 * acknowledgement service, then to the notification manager.
 */
package com.quanerex.android.notifications.handlers

import android.content.Context
import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.notifications.NotificationsServiceLocator
import com.quanerex.android.notifications.commons.handlers.IProviderInterface
import com.quanerex.android.notifications.managers.NotificationManager
import com.quanerex.android.notifications.services.AckNotificationServiceFactory
import com.quanerex.android.notifications.storage.NotificationsDuplicatesCache
import com.quanerex.android.notifications.tracks.DuplicatedNotificationTracker
import com.quanerex.android.notifications.validators.DuplicatedNotificationValidator

class NotificationHandler(
    private val ackNotificationServiceFactory: AckNotificationServiceFactory = AckNotificationServiceFactory(),
    private val notificationManager: NotificationManager = NotificationsServiceLocator.getNotificationManager(),
    private val duplicatedNotificationValidator: DuplicatedNotificationValidator = DuplicatedNotificationValidator(),
    private val duplicatedNotificationTracker: DuplicatedNotificationTracker = DuplicatedNotificationTracker()
) : IProviderInterface {
    override fun processRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val bundle = Bundle().apply {
            // Created for every message, even one later dropped as a duplicate.
            val ackNotificationService = ackNotificationServiceFactory.create(context)
            val remoteMessageData = remoteMessage.data

            // Each data entry becomes a string extra, so the keys read below are null when the
            // message lacks them.
            remoteMessageData.entries.forEach {
                putString(it.key, it.value)
            }

            val isDuplicatedNotificationsEnabled = NotificationsDuplicatesCache.isDuplicatedNotificationsEnabled()

            if (isDuplicatedNotificationsEnabled) {
                val newsId = getString("news_id")
                val notificationType = getString("notification_type")

                val isDuplicate = duplicatedNotificationValidator.isDuplicate(newsId, notificationType)
                if (isDuplicate) {
                    duplicatedNotificationTracker.trackDuplicated(this)
                    // This return leaves processRemoteMessage itself, not just the apply block, so
                    // no acknowledgement or notification follows.
                    return false
                }
            }

            ackNotificationService.send(this)
            notificationManager.notify(context, this)
        }
        // Reached for every message not dropped as a duplicate.
        return true
    }
}
