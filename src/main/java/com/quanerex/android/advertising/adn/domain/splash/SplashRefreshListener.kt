package com.quanerex.android.advertising.adn.domain.splash

import com.quanerex.android.advertising.adn.domain.event.AdnPushNotificationType
import com.quanerex.android.advertising.adn.domain.event.AdsNotification
import kotlinx.coroutines.launch

/*
 * This class listens for notifications related to splash refresh events.
 * When a notification of type ADN_SPLASH_REFRESH is received, it launches a coroutine to refresh the splash.
 */
internal class SplashRefreshListener(private val manager: SplashManager) : Function1<AdsNotification, Unit> {

    override fun invoke(notification: AdsNotification) {
        // Notifications of any other type are dropped without action. A matching one is refreshed
        // in the manager's scope, on its dispatcher.
        if (notification.getAdsActionType() == AdnPushNotificationType.ADN_SPLASH_REFRESH) {
            manager.launch { refreshSplash(manager, notification) }
        }
    }
}
