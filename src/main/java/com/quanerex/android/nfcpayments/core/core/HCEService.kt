/*
 * Routes contactless card-emulation commands to one of two transaction handlers and can rewrite a
 * response before it goes back to the reader. onCreate builds the handler manager and starts SDK
 * initialization in the background. The APDU handler can hand commands back to the base class's
 * own processing. setupListener assembles one payment listener from many event handlers and caches
 * it in TapListenerHolder for reuse. A SELECT command picks the handler used for the commands
 * after it, and onApduResponse runs each response through TransactionInterceptor when a user id
 * and the UnlockMonitor instance are both available.
 */
package com.quanerex.android.nfcpayments.core.core

import android.os.Bundle
import com.welrotec.mfs.mwsdk.payment.AsyncHCEService
import com.welrotec.mfs.mwsdk.payment.g
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.PaymentAuthListener
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.core.transaction.ApduTransactionHandler
import com.quanerex.android.nfcpayments.core.core.transaction.DefaultTransactionHandler
import com.quanerex.android.nfcpayments.core.core.transaction.TransactionProcessorManager
import com.quanerex.android.nfcpayments.core.messaging.ChangeTapAndPayEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.launcher.ActivityLauncherImpl
import com.quanerex.android.nfcpayments.core.newpayment.listener.AppFallbackEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.CompositeListener
import com.quanerex.android.nfcpayments.core.newpayment.listener.LocalPushEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.PaymentErrorEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.PaymentTimeoutHandler
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapEventListener
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapListener
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapListenerHelper
import com.quanerex.android.nfcpayments.core.newpayment.listener.TapTrackingListener
import com.quanerex.android.nfcpayments.core.newpayment.router.PaymentActivityRouterImpl
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateTopicImpl
import com.quanerex.android.nfcpayments.core.newpayment.tracker.AuthRequiredTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.CompositePaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.newpayment.translator.PaymentEventTranslator
import com.quanerex.android.nfcpayments.core.payment.domain.transaction.TransactionInterceptor
import com.quanerex.android.nfcpayments.core.payment.domain.transaction.TransactionTracker
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.SessionTimeoutManager
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.nfcpayments.core.utils.toHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * The coroutine scope is shared by the APDU handler, SDK initialization, response interception and
 * the destroy event; by default it is built from a fresh Job, and a caller can pass its own.
 */
class HCEService(
    private val coroutineScope: CoroutineScope = BannerRightImageUtils.createScope(Job())
) : AsyncHCEService() {

    /**
     * Stays null until onCreate runs, and onApduResponse skips interception while it is null.
     */
    private var nfcSdk: UnlockMonitor? = null
    /**
     * If processCommandApdu ran before onCreate, reading this would throw
     * UninitializedPropertyAccessException, which the catch there tracks before returning null.
     */
    private lateinit var transactionProcessorManager: TransactionProcessorManager

    init {
        // Clearing the cached listener makes the next setupListener call build a new listener for
        // this service instance instead of reusing an older one.
        TapListenerHolder.listener = null
    }

    override fun onCreate() {
        super.onCreate()

        val nfcApplication = UnlockMonitor.getInstance(applicationContext)
        nfcSdk = nfcApplication

        // The lambda calls the base class's processCommandApdu, so this handler can fall back to
        // the SDK's default command processing.
        val apduTransactionHandler = ApduTransactionHandler(
            nfcApplication,
            coroutineScope
        ) { apdu, extras -> super.processCommandApdu(apdu, extras) }

        // processCommandApdu uses find on this list, so the first handler whose isSupported
        // accepts a SELECT wins, and ApduTransactionHandler is checked before
        // DefaultTransactionHandler.
        transactionProcessorManager = TransactionProcessorManager(
            listOf(apduTransactionHandler, DefaultTransactionHandler()),
            apduTransactionHandler
        )

        // SDK initialization runs on the scope, so onCreate returns without waiting for it to
        // finish.
        coroutineScope.launch {
            HceSdkManager.quickInitializeSDK(applicationContext)
        }
    }


    override fun setupPluginRegistration() {

    }

    override fun setupCardActivation(): Boolean = false

    override fun setupListener(): g {
        val dispatcher = Dispatchers.Default
        // A listener stored by an earlier call is returned as is, so the handlers below are built
        // once per cached listener.
        var contactlessPayListener = TapListenerHolder.listener
        if (contactlessPayListener == null) {
            // Event tracking goes through two trackers combined into one composite.
            val paymentTracker = CompositePaymentTracker.Factory.create(
                NfcPaymentTracker.Factory.create(applicationContext),
                NfcPaymentTrackerV2.Factory.create(applicationContext)
            )

            val tapEventListener = TapEventListener(paymentTracker, UnlockMonitor.getInstance(applicationContext))

            val authListener = CompositeListener(AuthRequiredTracker(), PaymentAuthListener())
            val tapListenerHelper = TapListenerHelper.FACTORY.create(applicationContext)

            val tapListener = TapListener.FACTORY.create(applicationContext)

            val createNetworkErrorEventHandler = PaymentErrorEventHandler.FACTORY.create(applicationContext)
            val localPushEventHandler = LocalPushEventHandler.FACTORY.create(applicationContext)

            val tapTrackingListener = TapTrackingListener(
                CompositePaymentTracker.Factory.create(
                    NfcPaymentTracker.Factory.create(applicationContext),
                    NfcPaymentTrackerV2.Factory.create(applicationContext)
                )
            )
            // AppFallbackEventHandler, PaymentTimeoutHandler and the auth listener each get their
            // own AuthRequiredTracker instance.
            val appFallbackEventHandler = AppFallbackEventHandler(AuthRequiredTracker())

            // Create the timeout handler
            val paymentTimeoutHandler = PaymentTimeoutHandler(
                AuthRequiredTracker(),
                SessionTimeoutManager.getInstance(),
                UnlockMonitor.getInstance(applicationContext)
            )

            // Every handler in this list is passed to one TapContactlessPayListener together with
            // the Default dispatcher, an activity launcher and an event translator that uses
            // PaymentStateTopicImpl.
            contactlessPayListener = TapContactlessPayListener(
                dispatcher,
                listOf<NewPaymentEventHandler>(
                    tapEventListener,
                    authListener,
                    tapListenerHelper,
                    tapListener,
                    createNetworkErrorEventHandler,
                    localPushEventHandler,
                    tapTrackingListener,
                    appFallbackEventHandler,
                    paymentTimeoutHandler
                ),
                ActivityLauncherImpl(
                    PaymentActivityRouterImpl(applicationContext),
                    applicationContext
                ),
                PaymentEventTranslator(
                    PaymentStateTopicImpl,
                    applicationContext
                )
            )
            // Caching here lets later setupListener calls skip the construction above until the
            // init block clears the holder again.
            TapListenerHolder.listener = contactlessPayListener
        }
        return contactlessPayListener
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? {
        try {
            commandApdu?.toHexString()?.let { hexApdu ->
                // SELECT AID command: pick the handler that supports the selected application
                if (hexApdu.startsWith("00A40400")) {
                    // If no handler supports the selected application, the previous handler stays
                    // current. For example, a SELECT that only DefaultTransactionHandler accepts
                    // switches to it, and a later SELECT that neither accepts leaves
                    // DefaultTransactionHandler in place.
                    transactionProcessorManager.currentHandler =
                        transactionProcessorManager.handlers.find { it.isSupported(commandApdu) }
                            ?: transactionProcessorManager.currentHandler

                    // Any payment mode other than PaymentMode.PIX is tracked as "emv".
                    val transactionType =
                        if (transactionProcessorManager.currentHandler.paymentMode == PaymentMode.PIX) "pix" else "emv"
                    NfcTracker.track(
                        "/cards/nfc/transaction",
                        mapOf("transaction_type" to transactionType)
                    )
                }
            }

            // Non-SELECT commands, and a null command for which the hex check is skipped, go to
            // whichever handler the last SELECT chose.
            return transactionProcessorManager.currentHandler.process(commandApdu, extras, applicationContext)
        } catch (e: Exception) {
            TransactionTracker.trackEvent(
                "/cards/nfc/payment/transaction_interceptor_error",
                mapOf("error_message" to (e.message ?: "processCommandApdu error"))
            )
        }
        return null
    }

    override fun onApduResponse(commandApdu: ByteArray?, extras: Bundle?, responseApdu: ByteArray?): Boolean {
        val userId = AuthenticationFacade.getUserId()
        // Interception needs both a user id and the UnlockMonitor instance from onCreate; if
        // either is missing, or the interceptor yields null, the original response is kept.
        val newResponse = userId?.let {
            nfcSdk?.let { nfcApplication ->
                TransactionInterceptor.interceptApdu(
                    commandApdu,
                    responseApdu,
                    applicationContext,
                    it,
                    nfcApplication,
                    coroutineScope
                )
            }
        } ?: responseApdu

        // The tracking event fires for every response, whether or not it was changed.
        TransactionTracker.trackEvent(
            "/cards/nfc/payment/pos_command_response",
            null
        )

        // contentEquals compares byte contents, so an intercepted response with the same bytes as
        // the original counts as unchanged, and two null arrays also compare equal.
        val shouldModify = !newResponse.contentEquals(responseApdu)

        // The new response is sent only when it differs. The return value reports that the
        // response was replaced here, and false leaves the original response as it was.
        if (shouldModify) sendResponseApdu(newResponse)
        return shouldModify
    }


    override fun onDestroy() {
        super.onDestroy()

        // After the base class is torn down, the ChangeTapAndPayEvent is emitted on the service's
        // scope, so onDestroy does not wait for delivery.
        coroutineScope.launch {
            NfcListenableEventPublisher.emit(ChangeTapAndPayEvent)
        }
    }
}
