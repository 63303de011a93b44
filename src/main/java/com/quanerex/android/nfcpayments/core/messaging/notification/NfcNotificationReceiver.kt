/*
 * Routes incoming push notifications to NFC handlers. It acts only on "ARRIVE" events that carry a
 * notification while a user ID is available. The notification's runtime type selects a command
 * handler or a wallet handler, and any other type is ignored. The chosen handler runs in a
 * coroutine on the IO dispatcher, and only after the HCE SDK initializes successfully.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification

import android.content.Context
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.messaging.NfcMessageProcessor
import com.quanerex.android.nfcpayments.core.messaging.notification.command.CommandNotificationHandler
import com.quanerex.android.nfcpayments.core.messaging.notification.command.NfcCommandPushNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.command.NfcCommands
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.NfcPushNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.WalletNfcNotificationHandler
import com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor.WalletNotificationProcessorImpl
import com.quanerex.android.nfcpayments.core.messaging.tracker.MessagingTrackerImpl
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch.SharedPreferencesReauthOndemandTokenizationSwitchStorage
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.notifications.types.AbstractNotification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NfcNotificationReceiver(
    private val nfcNotificationHandlerProvider: NotificationChannelHelper,
    private val context: Context,
    private val dispatcherProvider: CoreUtils
) : Subscriber {

    companion object

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Reads the event type, the current user ID and the parcelled notification. If any of them
     * fails the check below, the event is dropped without logging.
     */
    override fun onEvent(bundle: Bundle) {
        val eventType = bundle.getCharSequence("event_type")
        val userId = AuthenticationFacade.getUserId()
        val notification = bundle.getParcelable<AbstractNotification>("event_notification")

        // The event type must equal "ARRIVE", and both the user ID and the notification must be
        // non-null. These null checks let userId and notification be used as non-null values
        // further down.
        if (eventType == "ARRIVE" && userId != null && notification != null) {
            // Chooses the handler from the notification's concrete class. A new handler and new
            // collaborators are built for every event, so nothing carries over between
            // notifications.
            val notificationHandler: NotificationProcessor? = when (notification) {
                is NfcCommandPushNotification -> {
                    CommandNotificationHandler(
                        context,
                        notification,
                        NfcCommands(),
                        SharedPreferencesReauthOndemandTokenizationSwitchStorage(context),
                        MessagingTrackerImpl()
                    )
                }
                is NfcPushNotification -> {
                    // The wallet processor gets its collaborators here: a message processor, a
                    // local card request repository and a replenishment manager. The replenishment
                    // manager is given the application context rather than the context passed in.
                    WalletNfcNotificationHandler(
                        notification,
                        WalletNotificationProcessorImpl(
                            NfcMessageProcessor(context),
                            CardLocalRequestRepositoryFactory.createRepository(context),
                            ReplenishmentManagerFactory.getReplenishmentManager(
                                CardEnvironmentImpl(context),
                                context.applicationContext
                            )
                        ),
                        WalletNfcNotificationHandler.NotificationDecoder()
                    )
                }
                else -> {
                    // Any other notification type gives no handler, so the event is ignored.
                    null
                }
            }

            if (notificationHandler != null) {
                Log.debug("NfcNotificationReceiver")
                // GlobalScope is not tied to this receiver, so onEvent returns before any
                // processing happens and the work runs on the IO dispatcher supplied by
                // dispatcherProvider.
                GlobalScope.launch(dispatcherProvider.ioDispatcher) {
                    // The SDK is initialized again for each notification. Its result decides
                    // whether the handler runs at all.
                    val hceSdkInitResult = HceSdkManager.initializeSDK(context)
                    when (hceSdkInitResult) {
                        HceSdkInitResult.Success -> {
                            notificationHandler.processNotification(userId)
                        }
                        // On failure only an error is logged. The notification is not retried, so
                        // it is lost.
                        HceSdkInitResult.Failure -> {
                            Log.error("NfcNotificationReceiver")
                        }
                    }
                }
            }
        }
    }
}
