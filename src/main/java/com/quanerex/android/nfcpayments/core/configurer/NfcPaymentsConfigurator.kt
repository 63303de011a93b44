/*
 * Sets up the NFC payments module when configure is called. It registers two DataDispatcher
 * listeners, runs the gamification configurator, creates a preloader and hands NfcPaymentsSDK a
 * map of named components. The steps run in a fixed order: the ignite listener is registered first
 * and the SDK is instantiated last. The configurator keeps no state of its own. Every collaborator
 * is built fresh inside the private helpers from the given context and handed to the dispatcher or
 * the SDK.
 */
package com.quanerex.android.nfcpayments.core.configurer

import android.content.Context
import com.quanerex.android.cardsnfcwallets.configuration.NfcPaymentsSDK
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRepositoryFactory
import com.quanerex.android.nfcpayments.core.configurer.ignite.IgniteListener
import com.quanerex.android.nfcpayments.core.configurer.initHandler.InitHandler
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.ConfigurationTracker
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentStatusProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentStatusValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.ValidationRules
import com.quanerex.android.nfcpayments.core.enrollment.WalletCardNfcEnrollmentImp
import com.quanerex.android.nfcpayments.core.enrollment.domain.EnrollmentRepository
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentService
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcNotificationReceiver
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationDeviceHolder
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationHandler
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.status.watcher.NfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletStatusWatcher
import com.quanerex.android.nfcpayments.core.storage.NfcSharedPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegister
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackingLimiter
import com.quanerex.android.nfcpayments.core.utils.NfcUtils
import com.quanerex.android.nfcpayments.core.utils.scope.NfcCoroutineScope
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NfcPaymentsConfigurator : Configurable {

    override fun configure(context: Context) {
        configInitHandler(context)
        configNotification(context)
        NfcPaymentsGamificationConfigurator().configure(context)
        // The instance is not stored, so only the work its constructor does has any effect.
        NfcPaymentsPreloader()
        configNfcSdk(context)
    }

    private fun configInitHandler(it: Context) {
        // InitHandler gets a tracker built as a ConfigurationTracker over a TrackingLimiter over a
        // TrackRegister, all from the same context. After this, the only reference to it in this
        // class is through the ignite listener.
        val initHandler = InitHandler(
            context = it,
            tracker = configureTracker(it)
        )

        configIgnite(initHandler)
    }

    private fun configureTracker(it: Context) = ConfigurationTracker(
        limiter = TrackingLimiter(
            register = TrackRegister(it)
        )
    )

    private fun configIgnite(initHandler: InitHandler) {
        // The listener is registered under the key "ignite", and the init handler is not kept
        // anywhere else in this class.
        DataDispatcher.register("ignite", IgniteListener(initHandler))
    }

    private fun configNotification(context: Context) {
        // The device id is stored in the shared holder before the receiver is registered, so it is
        // already set before the "notification_event" listener exists.
        NotificationDeviceHolder.deviceId = MobileDeviceProfileSession.getDeviceId(context)

        DataDispatcher.register(
            "notification_event",
            NfcNotificationReceiver(
                notificationHandler = NotificationHandler(),
                context = context,
                nfcUtils = NfcUtils()
            )
        )
    }

    private fun configNfcSdk(context: Context) {
        // Every component is built eagerly here and keyed by a fixed string name.
        // PaymentStatusValidator.create is called twice, once for the watcher and once for the
        // enrollment service, and each NfcUtils is a separate instance. The enrollment repository
        // and its local stores receive the application context, while the other objects get the
        // context passed in. The watcher's coroutine scope runs on the main dispatcher.
        NfcPaymentsSDK.instantiate(
            mapOf(
                "NFC_STATUS_WATCHER" to NfcStatusWatcher(
                    statusInfoWatcher = WalletStatusWatcher(
                        statusProvider = PaymentStatusProvider(context),
                        statusValidator = PaymentStatusValidator.create(context),
                        enrollment = EnrollmentService(
                            context = context,
                            nfcUtils = NfcUtils(),
                            statusValidator = PaymentStatusValidator.create(context),
                            repository = EnrollmentRepository(
                                context.applicationContext,
                                CardLocalRepositoryFactory.create(context.applicationContext),
                                NfcSharedPreferencesFactory.getInstance(context.applicationContext)
                            )
                        )
                    ),
                    nfcCoroutineScope = NfcCoroutineScope(CoroutineScope(Dispatchers.Main)),
                    rules = ValidationRules.create(context)
                ),
                "NFC_COMPONENT" to NfcAdapterProvider(context),
                "NFC_ENROLLMENT" to WalletCardNfcEnrollmentImp(context),
                "NFC_XIAOMI_SETTINGS" to XiaomiSettingsManager(context)
            )
        )
    }
}
