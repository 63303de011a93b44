package com.quanerex.android.notifications.configurer.handler

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.DispatcherListener
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.notifications.managers.NotificationManager

/**
 * Narrows the dispatcher listener contract to Bundle events and adds setters for the context and
 * notification manager.
 */
interface NotificationsEventHandler : DispatcherListener {

    /**
     * Setter for Android Context.
     *
     * @param context The Context.
     */
    fun setContext(context: Context)

    /**
    * Setter for a NotificationManager.
    *
    * @param notificationManager The NotificationManager.
    */
    fun setNotificationsManager(notificationManager: NotificationManager)

    /**
     * It define the way the event dispatcher notifies the listener about the event.
     *
     * @return the [ThreadMode] to implement.
     */
    override fun threadMode(): ThreadMode

    /**
     * Unique Identifier for listener.
     *
     * @return the Class of the event entity.
     */
    override fun engineClass(): Class<Bundle>?

    /**
     * Called by the dispatcher.
     *
     * @param event entity.
     */
    override fun onEvent(event: Bundle?)
}
