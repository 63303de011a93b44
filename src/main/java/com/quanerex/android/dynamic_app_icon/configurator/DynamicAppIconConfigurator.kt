package com.quanerex.android.dynamic_app_icon.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dynamic_app_icon.di.DynamicAppIconModule
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconConfiguration
import com.quanerex.android.dynamic_app_icon.internal.presentation.DynamicAppIconManager
import com.quanerex.android.dynamic_app_icon.notification.DynamicAppIconNotificationsHandler

/**
 * Starts the dynamic app icon feature at application start (main thread).
 *
 * Resolving the notifications handler subscribes it to "notification_event", so an arriving
 * DynamicAppIconNotification runs its silent action. Applying the configuration reads the icon
 * aliases the manifest declares and registers the manager with the process lifecycle; until then
 * DynamicAppIconManager.changeIcon does nothing.
 */
class DynamicAppIconConfigurator : Configurable {
    override fun configure(context: Context) {
        DynamicAppIconModule.notificationsHandler.get<DynamicAppIconNotificationsHandler>()
        (DynamicAppIconModule.manager.get() as DynamicAppIconManager).applyConfiguration(IconConfiguration())
    }
}
