/*
 * Reacts to next-transaction-ready events and ignores all other event types. It shows a local
 * notification when three things hold: the event count is exactly one, the device runs Android N
 * or later, and no network is reachable. The notification uses the no-more-keys wording, and the
 * handler then always passes on to the next-transaction handler. The companion factory wires a
 * notification displayer, a storage-backed wordings repository and a next-transaction handler that
 * reports through a composite of both payment trackers.
 */
package com.quanerex.android.nfcpayments.core.newpayment.listener

import android.content.Context
import android.os.Build
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepositoryImpl
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcLocalPushNotification
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationDisplayer
import com.quanerex.android.nfcpayments.core.messaging.notification.payment.PaymentNotificationConfig
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.tracker.CompositePaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.nexttransactionready.NextTransactionHandler
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.notifications.managers.NotificationBuilder

public class LocalPushEventHandler(
    private val nfcLocalPushNotificationBuilder: NotificationDisplayer,
    private val context: Context,
    private val nfcPushWordingsConfigurationRepository: NfcPushWordingsRepository,
    private val nextTransactionHandler: NextTransactionHandler
) : NewPaymentEventHandler {

    @Suppress("DEPRECATION")
    override suspend fun handleEvent(event: PaymentEvent2) {
        if (event is PaymentEvent2.NextTransactionReadyEvent) {
            // Example: a count of 1 on API 24 with no network shows the notification, while a
            // count of 2, or any count while online, skips it and goes straight to processing.
            val showUnavailableNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    event.getCount() == 1 && !NetworkUtils.isNetworkAvailable(context.applicationContext)
            if (showUnavailableNotification) {
                val opts = PaymentNotificationConfig(nfcPushWordingsConfigurationRepository)
                // The cast requires the config to hold the concrete repository; any other
                // NfcPushWordingsRepository implementation throws ClassCastException here, before
                // any notification is shown.
                val wordingsRepo = opts.repository as NfcPushWordingsRepositoryImpl
                // The wording title and text are written into the config's own bundle, and that
                // same bundle is then wrapped in the notification.
                opts.bundle.apply {
                    putString(LABEL, wordingsRepo.getNoMoreKeysWording().title)
                    putString(CONTENT, wordingsRepo.getNoMoreKeysWording().text)
                }
                nfcLocalPushNotificationBuilder.showNotification(context, NfcLocalPushNotification(opts.bundle))
            }
            // Runs whether or not the notification was shown, and after it when it is.
            nextTransactionHandler.processNextTransaction()
        }
    }

    public companion object FACTORY {
        /**
         * Bundle keys under which the wording's title and text are stored.
         */
        private const val LABEL = "title"
        private const val CONTENT = "text"

        public fun create(context: Context): LocalPushEventHandler {
            // The composite of both trackers is handed only to the next-transaction handler.
            val compositePaymentTracker = CompositePaymentTracker.Factory.create(
                NfcPaymentTracker.Factory.create(context),
                NfcPaymentTrackerV2.Factory.create(context)
            )

            val notificationBuilder = NotificationBuilder(context)
            val notificationDisplayer = NotificationDisplayer(notificationBuilder = notificationBuilder)

            val wordingsRepository = NfcPushWordingsRepositoryImpl(
                storage = NfcPushWordingsStorage(context),
                context = context
            )

            val nextTransactionHandler = NextTransactionHandler(
                localRequestRepository = CardLocalRequestRepositoryFactory.createRepository(context),
                context = context,
                tracker = compositePaymentTracker
            )

            return LocalPushEventHandler(
                nfcLocalPushNotificationBuilder = notificationDisplayer,
                context = context,
                nfcPushWordingsConfigurationRepository = wordingsRepository,
                nextTransactionHandler = nextTransactionHandler
            )
        }
    }
}
