/*
 * Connects Firebase Cloud Messaging to Adjust. initialize starts Firebase when needed and hands
 * the messaging token to Adjust, while setUp, tearDown and handleRemoteMessage do nothing.
 */
package com.quanerex.android.adjust.core.handlers

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2

open class FirebasePushHandler : NotificationHandler2 {

    companion object {
        const val DEFAULT = 0
    }

    final override suspend fun setUp(context: Context) {

    }

    final override suspend fun tearDown(context: Context) {

    }

    final override fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return false
    }

    /**
     * The token arrives asynchronously, so this returns before Adjust receives it, and a failed
     * token fetch never reaches Adjust.
     */
    final override fun initialize(application: Application) {
        try {
            val ctx = application.applicationContext
            // The check stops a second initialization, which Firebase rejects with an
            // IllegalStateException once a default app exists.
            if (FirebaseApp.getApps(ctx).isEmpty()) {
                FirebaseApp.initializeApp(ctx)
            }
            // The current token goes to Adjust as its push token, as AdjustPushTokenListener does.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                Adjust.setPushToken(token, application)
            }
        } catch (exception: NullPointerException) {
        }
    }
}
