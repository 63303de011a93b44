/*
 * Configures notification helpers when the app configuration runs. It first configures a
 * NotifHelpersPageExtension with the given context. It then replaces the global
 * PermissionsConfigurator properties.
 */
package com.quanerex.notifications_helpers_configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.notifications_helpers.notifications_permissions.configurator.PermissionsConfigurator
import com.quanerex.android.notifications_helpers.notifications_permissions.models.NotificationPermissionsModel
import com.quanerex.android.notifications_helpers.notifications_permissions.webkit.NotifHelpersPageExtension

internal class NotificationsHelpersConfigurer : Configurable {
    override fun configure(context: Context) {
        NotifHelpersPageExtension(context).configure(context)
        // The model combines the banner title and text string resources with a fixed banner
        // identifier; any earlier value is overwritten.
        PermissionsConfigurator.ConfiguratorProperties = NotificationPermissionsModel(
            HelpersConfigurerStringRes.notifications_helpers_configurer_titleBanner,
            HelpersConfigurerStringRes.notifications_helpers_configurer_textBanner,
            "notification-banner-mp"
        )
    }
}
