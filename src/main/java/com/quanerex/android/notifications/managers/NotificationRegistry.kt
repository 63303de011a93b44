/*
 * Keeps lookup tables from type names to classes for notifications and actions, plus the channel
 * mappings that NotificationBuilder searches when no channel id is given. The constructor seeds
 * three action types and two notification types.
 */
package com.quanerex.android.notifications.managers

import com.quanerex.android.notifications.actions.DeeplinkingAction
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.notifications.actions.GoogleMapsLocationAction
import com.quanerex.android.notifications.actions.PostponeAction
import com.quanerex.android.notifications.types.DeepLinkingNotification
import com.quanerex.android.notifications.types.DismissNotification

open class NotificationRegistry {
    val notificationTypes = HashMap<String, Class<*>?>()
    val actionTypes = HashMap<String, Class<*>?>()

    /**
     * Internal, so only code in this module can fill or read it; it starts empty.
     */
    internal val notificationActions = ArrayList<MeliNotificationChannelMapping>()

    init {
        val deepLinkingNotification: Class<*> = DeepLinkingNotification::class.java
        val postpone: Class<*> = PostponeAction::class.java
        val dismissNotif: Class<*> = DismissNotification::class.java

        actionTypes["directions"] = GoogleMapsLocationAction::class.java
        actionTypes["deeplink"] = DeeplinkingAction::class.java
        actionTypes["postpone"] = postpone
        registerNotificationType(deepLinkingNotification, "deep_linking")
        registerNotificationType(dismissNotif, "dismiss")
    }

    /**
     * Registering a type name that already exists replaces the earlier class.
     */
    fun registerNotificationType(notificationClass: Class<*>, type: String) {
        notificationTypes[type] = notificationClass
    }
}
