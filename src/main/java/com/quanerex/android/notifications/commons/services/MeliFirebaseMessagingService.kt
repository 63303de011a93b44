package com.quanerex.android.notifications.commons.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.notifications.commons.providers.Providers

/**
 * Service that extends from FirebaseMessagingService; the entry which Firebase
 * will call whenever a notification is received.
 */
class MeliFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Handlers are tried in the order of Providers.handlers; a message that no handler accepts is
     * dropped without any further action.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // The first handler that accepts the message stops the chain
        for (handler in Providers.handlers) {
            if (handler.handleRemoteMessage(applicationContext, message)) {
                break
            }
        }
    }

    /**
     * Each new token is handed to Providers for registration with the application context.
     */
    override fun onNewToken(token: String) {
        Providers.registerDevice(applicationContext, token)
    }
}
