/*
 * Gathers notification setup: maps from type strings to notification and action classes, a list of
 * channel mappings, and client credentials and sender IDs read from Android resources. The init
 * block seeds three action types and two notification types, and later registrations under the
 * same key replace them. Open members let a subclass supply other credentials, sender IDs or
 * priority.
 */
package com.quanerex.android.notifications.managers

import android.content.Context
import android.net.Uri
import com.quanerex.android.notifications.actions.AbstractNotificationAction
import com.quanerex.android.notifications.actions.DeeplinkingAction
import com.quanerex.android.notifications.actions.GoogleMapsLocationAction
import com.quanerex.android.notifications.actions.PostponeAction
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.notifications.commons.handlers.IProviderInterface
import com.quanerex.android.notifications.commons.providers.Providers
import com.quanerex.android.notifications.handlers.NotificationHandler
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.types.DeepLinkingNotification
import com.quanerex.android.notifications.types.DismissNotification
import com.quanerex.notifications.a
import com.quanerex.notifications.e

open class Configuration {

    /**
     * Keyed by type string, so adding an existing key replaces its class; this is how the init
     * defaults can be overridden.
     */
    private val notificationMap: MutableMap<String, Class<out AbstractNotification>> = HashMap()
    private val actionMap: MutableMap<String, Class<out AbstractNotificationAction>> = HashMap()
    /**
     * Kept in insertion order, and duplicates are allowed because neither add method checks for
     * them.
     */
    private val meliNotificationChannelMappings = ArrayList<MeliNotificationChannelMapping>()

    open fun getClientId(context: Context): String =
        context.resources.getString(e.notif_client_id)

    open fun getClientSecret(context: Context): String =
        context.resources.getString(e.notif_client_secret)

    /**
     * Returns the live map rather than a copy, so changes made by callers alter this
     * configuration.
     */
    fun getNotifications(): MutableMap<String, Class<out AbstractNotification>> = notificationMap

    fun getActions(): MutableMap<String, Class<out AbstractNotificationAction>> = actionMap

    open fun getSenderIds(context: Context): Array<String> = context.resources.getStringArray(a.notif_sender_id)

    fun getChannels() = meliNotificationChannelMappings

    fun addAllChannel(meliNotificationChannelsMapping: List<MeliNotificationChannelMapping>) {
        meliNotificationChannelMappings.addAll(meliNotificationChannelsMapping)
    }

    /**
     * Appends a NotificationHandler to the caller's own list, then copies every entry into the
     * shared Providers.listOfProviders; calling this twice adds a second handler.
     */
    fun addAllProviders(providers: MutableList<IProviderInterface>) {
        providers.add(NotificationHandler())
        Providers.listOfProviders.addAll(providers)
    }

    fun addChannel(meliNotificationChannelMapping: MeliNotificationChannelMapping) {
        meliNotificationChannelMappings.add(meliNotificationChannelMapping)
    }

    fun addNotification(type: String, notificationClass: Class<out AbstractNotification>) {
        notificationMap[type] = notificationClass
    }

    fun addNotificationAction(type: String, actionClass: Class<out AbstractNotificationAction>) {
        actionMap[type] = actionClass
    }

    // Maximum notification priority
    open fun getNotificationPriority() = 2

    fun getLoginUri(): Uri = Uri.parse("meli://login")

    /**
     * Must stay below the map declarations: initializers run in source order, and otherwise the
     * maps would still be null here.
     */
    init {
        addNotificationAction("directions", GoogleMapsLocationAction::class.java)
        addNotificationAction("deeplink", DeeplinkingAction::class.java)
        addNotificationAction("postpone", PostponeAction::class.java)
        addNotification("deep_linking", DeepLinkingNotification::class.java)
        addNotification("dismiss", DismissNotification::class.java)
    }
}
