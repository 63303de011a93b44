/*
 * Fills the inherited Configuration as soon as an instance is constructed. Notification classes
 * are registered under type keys first, then channels, then providers, all through the inherited
 * add methods. Only the deep-link handler class varies per caller. Every other mapping is fixed
 * here.
 */
package com.quanerex.android.notifications.configurer.configuration

import android.content.Context
import android.os.Build
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoCvvNotification
import com.quanerex.android.dynamic_app_icon.notification.DynamicAppIconNotification
import com.quanerex.android.live_activities.notification.LiveActivityNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.command.NfcCommandPushNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.NfcPushNotification
import com.quanerex.android.notifications.configurer.holder.NotificationsChannelsHolder
import com.quanerex.android.notifications.configurer.holder.NotificationsProvidersHolder
import com.quanerex.android.notifications.managers.Configuration
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.rich_notifications.carousel.type.CarouselNotification

/**
 * deeplinkNotifClass lets the caller choose which AbstractNotification subclass handles the
 * "deep_linking" type.
 */
class NotificationsConfiguration(context: Context, deeplinkNotifClass: Class<out AbstractNotification>) : Configuration() {

    /**
     * Runs the three registration steps once per instance, so a constructed object is already
     * populated.
     */
    init {
        injectNotifications(deeplinkNotifClass)
        injectChannels(context)
        injectProviders()
    }

    private fun injectChannels(context: Context) {
        // Channels are registered only on Android 8.0 (O) or later, because notification channels
        // do not exist on older releases. Below O, this step adds nothing.
        if (notificationChannelsSupported()) {
            addAllChannel(NotificationsChannelsHolder.provide(context))
        }
    }

    private fun injectNotifications(deeplinkNotifClass: Class<out AbstractNotification>) {
        // Each key is the type string that Configuration maps to its handling class. Reusing a key
        // calls addNotification twice with it, and the outcome of that depends on the inherited
        // method.
        addNotification("deep_linking", deeplinkNotifClass)
        addNotification("nfc_wallet", NfcPushNotification::class.java)
        addNotification("nfc_command", NfcCommandPushNotification::class.java)
        addNotification("cvv_command", CardInfoCvvNotification::class.java)
        addNotification("carousel", CarouselNotification::class.java)
        addNotification("live_activity", LiveActivityNotification::class.java)
        addNotification("dynamic_app_icon_change", DynamicAppIconNotification::class.java)
    }

    private fun injectProviders() {
        // Providers come entirely from NotificationsProvidersHolder and do not depend on the
        // context or on the platform level.
        addAllProviders(NotificationsProvidersHolder.provide())
    }

    private fun notificationChannelsSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
