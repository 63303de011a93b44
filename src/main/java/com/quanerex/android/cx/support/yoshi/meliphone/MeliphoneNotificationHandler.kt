/*
 * Connects Meliphone VoIP to the notification handler contract. initialize makes sure a
 * FirebaseApp exists, then requests the messaging token and hands this handler to the listener,
 * which uses its scope to store the token. handleRemoteMessage forwards pushes carrying a
 * "twi_account_sid" data key as a broadcast to a receiver class found by name. Outcomes are
 * reported through a tracker that is created on first use. setUp and tearDown do nothing.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule
import com.quanerex.android.cx.support.yoshi.meliphone.tracker.model.MeliphoneTracker
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * With no tracker given, the module's tracker is built on first use.
 */
class MeliphoneNotificationHandler(
    val tracker: MeliphoneTracker? = null
) : NotificationHandler2 {

    /**
     * PUBLICATION lets concurrent first callers each run the initializer, but only one result is
     * kept. A supplied tracker is preferred over the module's.
     */
    private val trackerLazy: Lazy<MeliphoneTracker> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        tracker ?: MeliphoneTrackModule.createTracker()
    }

    /**
     * Shared with FirebaseTokenListener, which launches the token write here.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun setUp(context: Context) {
        // nothing to do here at the moment
    }

    override fun initialize(application: Application) {
        try {
            // Setup runs when the "meliphone_voip_firebase_check" flag is off, or when VoIP is
            // enabled. For example, with the flag on and VoIP off, nothing is initialized or
            // fetched.
            if(!FeatureFlagChecker.isFeatureEnabled("meliphone_voip_firebase_check", false) || AppUtils.isMeliPhoneVoipEnabled())  {
                application.applicationContext
                //Inicializo Firebase si es necesario
                if(FirebaseApp.getApps(application.applicationContext).isEmpty()) {
                    // The empty-apps check means an app the host already set up is reused instead
                    // of initialized again.
                    FirebaseApp.initializeApp(application.applicationContext)
                }
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    FirebaseTokenListener(this)
                )
            }
        } catch (nullPointerException: NullPointerException) {
            // Exceptions thrown while setting up are tracked instead of propagated. A
            // NullPointerException is reported as "firebase_token_error".
            trackerLazy.value.trackError(
                subPathToTrack = "firebase_token_error",
                data = nullPointerException.message
            )
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Both IllegalArgumentException and IllegalStateException are reported as
            // "save_token_error".
            trackerLazy.value.trackError(
                subPathToTrack = "save_token_error",
                data = illegalArgumentException.message
            )
        } catch (illegalStateException: IllegalStateException) {
            trackerLazy.value.trackError(
                subPathToTrack = "save_token_error",
                data = illegalStateException.message
            )
        }
    }

    override suspend fun tearDown(context: Context) {
        // nothing to do here at the moment
    }

    /**
     * Returns true only after a broadcast is sent. It returns false when VoIP is off, the key is
     * absent, or the receiver class is missing.
     */
    override fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        var isHandled = false
        return if(AppUtils.isMeliPhoneVoipEnabled()) {
            try {
                if (remoteMessage.data.containsKey("twi_account_sid")) {
                    // The receiver is looked up by name at runtime, so no compile-time reference
                    // to it is needed; if it is absent, the failure is tracked below.
                    val intent = Intent(context, Class.forName("com.quanerex.android.meliphone.voip.core.presentation.notification.HandleMessageReceiver"))
                    intent.action = "com.quanerex.android.meliphone.voip.HANDLE_MESSAGE"
                    // RemoteMessage is Parcelable, so the whole message travels as an extra.
                    intent.putExtra("remote_message", remoteMessage)
                    context.sendBroadcast(intent)
                    trackerLazy.value.trackSuccess("send_push_to_user", null)
                    isHandled = true
                }
            } catch (exception: ClassNotFoundException) {
                trackerLazy.value.trackError(subPathToTrack = "send_push_to_user", data = exception.message)
            }
            isHandled
        } else {
            isHandled
        }
    }
}
