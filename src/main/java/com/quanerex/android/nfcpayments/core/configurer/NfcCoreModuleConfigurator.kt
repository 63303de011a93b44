package com.quanerex.android.nfcpayments.core.configurer

import android.app.Application
import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.crab_di_android.android.application.CrabDIConfigurator
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.configurer.ignite.IgniteFeatureInitListener
import com.quanerex.android.nfcpayments.core.configurer.initHandler.FeatureInitHandlerImpl
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.TrackingCoordinator
import com.quanerex.android.nfcpayments.core.core.NfcPaymentsActivityLifeCycleCallback
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultTapAndPayConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.NfcEnrollmentHolder
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.CardsNfcWalletEnrollmentStrategy
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentServiceStatus
import com.quanerex.android.nfcpayments.core.messaging.notification.NfcNotificationReceiver
import com.quanerex.android.nfcpayments.core.messaging.notification.NotificationChannelHelper
import com.quanerex.android.nfcpayments.core.messaging.notification.PushTokenUpdater
import com.quanerex.android.nfcpayments.core.nfcadapter.CardsNfcWalletAdapter
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletStatusWatcherImpl
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * `NfcCoreModuleConfigurator` is an implementation of the [Configurable] interface responsible for configuring the components
 * related to NFC payments in the core module.
 *
 * This configurator registers activity lifecycle callbacks, the feature initialization listener and the notification
 * receiver, and exposes the core components to the cards NFC wallets module.
 */
internal class NfcCoreModuleConfigurator : Configurable {

    /**
     * Configures the necessary components for NFC payments in the core module.
     *
     * This includes:
     * - Registering activity lifecycle callbacks
     * - Subscribing the feature initialization handler to ignite events
     * - Storing the device id for push tokens and registering the notification receiver
     * - Registering the external dependencies used by the cards NFC wallets module
     *
     * @param context The context used for configuring the components.
     */
    override fun configure(context: Context) {

        // Configure dependency injection setup for the core module
        CrabDIConfigurator().configure(context)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(NfcPaymentsActivityLifeCycleCallback)

        // Set up a tracking coordinator and feature initialization handler for managing NFC feature initialization
        val featureInitHandler = FeatureInitHandlerImpl(
            context = context,
            trackingCoordinator = TrackingCoordinator(
                trackLimiter = TrackLimiterImpl(
                    trackRegistryStorage = TrackRegisterStorage(
                        context = context
                    )
                )
            )
        )
        /* subscribe to ignite status */
        EventBus.register("ignite", IgniteFeatureInitListener(featureInitHandler))

        // Store the device id for push token updates when built with the notifications SDK
        if ("notifications-sdk" == "notifications-sdk") {
            // The device id is read once, when configure runs, and kept in PushTokenUpdater for
            // later push token updates.
            PushTokenUpdater.deviceId = MobileDeviceProfileSession.getDeviceId(context)
        }

        // The notification receiver below is given this helper instance.
        val notificationChannelHelper = NotificationChannelHelper()

        // Add and register the NFC push notification receiver
        EventBus.register(
            "notification_event",
            NfcNotificationReceiver(
                notificationChannelHelper = notificationChannelHelper,
                context = context,
                utils = CoreUtilsImpl()
            )
        )

        // Create the module configurer
        Configurer()

        // Register the external dependencies for NFC and Wallet status management
        val externalDependencies = mapOf(
            "WalletNfcStatusWatcher" to WalletNfcStatusWatcher(
                walletStatusWatcher = WalletStatusWatcherImpl(
                    paymentConstraintsListManager = PaymentConstraintsListManager(context),
                    tokenReadyValidator = TokenReadyValidator.getInstance(context),
                    enrollmentServiceStatus = EnrollmentServiceStatus(
                        context = context,
                        utils = CoreUtilsImpl(),
                        tokenReadyValidator = TokenReadyValidator.getInstance(context),
                        enrollmentStrategy = CardsNfcWalletEnrollmentStrategy()
                    )
                ),
                enrollmentJobCoroutineScope = SingleJobCustomCoroutineScope(CoroutineScope(Dispatchers.IO)),
                nfcActivatedConstraintValidator = NfcActivatedConstraintValidator.getInstance(context),
                defaultTapAndPayConstraintValidator = DefaultTapAndPayConstraintValidator.getInstance(context)
            ),
            "NfcPaymentComponentAdapterImp" to CardsNfcWalletAdapter(context),
            "WalletCardNfcEnrollmentImp" to NfcEnrollmentHolder(context),
            "XiaomiSettingsComponentImpl" to XiaomiSettingsState(context),
        )

        // The map keys are the names under which each component is handed to the cards NFC wallets
        // module. Every call to configure builds new instances of these components, with a new IO
        // coroutine scope for the enrollment job. It also registers the lifecycle callback and
        // both EventBus listeners again, so configure is expected to run once per process.
        CardsNfcWalletsConfiguration.addExternalValues(externalDependencies)
    }
}
