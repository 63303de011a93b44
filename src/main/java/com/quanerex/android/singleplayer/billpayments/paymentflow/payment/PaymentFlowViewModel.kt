/*
 * Starts a bill payment checkout in one of two ways: it either opens PaymentProxyActivity with the
 * inputs as intent extras, or builds and runs a lazy checkout initialization in place. The
 * in-place path first checks the preference id. It then assembles REST services, a payment
 * processor and one of two checkout builders chosen by CheckoutV2Gate, and starts a CheckoutHandle
 * whose callbacks post to paymentResult. lazyInitState is shared by the gate and the processor and
 * is observed forever from construction, so the owner must remove the observer when done.
 * handleActivityResult maps checkout request and result codes to deep-link navigation and finishes
 * the calling activity.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutConfiguration
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutUtils
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutV2Gate
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.PxCheckoutBuilder
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.PxCheckoutBuilder2
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.PxTrackerConfig
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.BPCheckoutData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.PaymentAndCheckoutResult
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.DefaultFeatureFlag
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor.BillpaymentsPaymentProcessorV2
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.mercadopago.android.px.core.CheckoutHandle
import com.mercadopago.android.px.core.MercadoPagoCheckout

open class PaymentFlowViewModel(private val trackingSender: Tracker) {
    /**
     * Holds the newest lazy init handle; each successful launchLazyPaymentFlow call replaces it,
     * and cancelLazyInit only reaches this one.
     */
    private var lazyInitTask: LazyInitCallback? = null
    /**
     * Gets the checkout object from both onSuccess and onError; postValue lets the callbacks
     * deliver it from any thread.
     */
    val paymentResult = MutableLiveData<Any?>()
    /**
     * Only launchLazyPaymentFlow posts here, with an ErrorResponse, when the preference id is
     * empty.
     */
    val errorResult = MutableLiveData<Any?>()

    /**
     * The same instance is handed to CheckoutV2Gate and to the payment processor, so both post
     * into it.
     */
    val lazyInitState = MutableLiveData<PaymentAndCheckoutResult>()


    // Receives the results the payment processor posts to lazyInitState.
    val observer = Observer<PaymentAndCheckoutResult> { result ->
        Log.debug(TAG, "Payment processor result: $result")
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until
        // removeObserver is called, as PaymentProxyActivity.onDestroy does.
        lazyInitState.observeForever(observer)
    }

    /**
     * handleActivityResult checks this for result code 1928 and skips that branch while it is
     * null.
     */
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null

    /**
     * Takes the proxy route only when the feature flag is on (false is the default) and an
     * activity is given; a null activity always runs the flow in place.
     */
    fun startPaymentFlow(
        activity: Activity?,
        checkoutConfig: CheckoutConfiguration,
        utilityId: Long,
        reminderId: Int?,
        accountId: Int?,
        rycData: ReviewAndConfirmDataDTO?
    ) {
        if (FeatureFlagChecker.isFeatureEnabled(BillPaymentsDependencies.instance.context, "sp_use_payment_proxy_activity", false) &&
            activity != null
        ) {
            val intent = Intent(activity, PaymentProxyActivity::class.java).apply {
                // These casts need the runtime objects to implement Parcelable, or they throw
                // ClassCastException; a null rycData passes through the nullable cast.
                putExtra(PaymentProxyActivity.EXTRA_CHECKOUT_CONFIG, checkoutConfig as Parcelable)
                putExtra(PaymentProxyActivity.EXTRA_UTILITY_ID, utilityId)
                // Nullable Int values go in as Serializable extras, which is why
                // PaymentProxyActivity reads them back with getSerializableExtra.
                putExtra(PaymentProxyActivity.EXTRA_REMINDER_ID, reminderId)
                putExtra(PaymentProxyActivity.EXTRA_ACCOUNT_ID, accountId)
                putExtra(PaymentProxyActivity.EXTRA_RYC_DATA, rycData as Parcelable?)
                // The proxy shows its loading screen only when the caller is a WebkitPageActivity.
                putExtra(PaymentProxyActivity.EXTRA_SHOW_LOADING, activity is WebkitPageActivity)
            }
            activity.startActivity(intent)
        } else {
            launchLazyPaymentFlow(utilityId, checkoutConfig, reminderId, accountId, rycData)
        }
    }

    fun launchLazyPaymentFlow(
        utilityId: Long,
        checkoutConfiguration: CheckoutConfiguration,
        reminderId: Int?,
        accountId: Int?,
        rycData: ReviewAndConfirmDataDTO?
    ) {
        // TextUtils.isEmpty is true for both null and "", so either one posts an error and leaves
        // lazyInitTask unchanged.
        if (TextUtils.isEmpty(checkoutConfiguration.preferenceId)) {
            Log.debug(TAG, "PreferenceId is null")
            trackEvent("utility/error")
            val errorResponse = ErrorResponse("", "launchLazyPaymentFlow: preferenceId is null", null, null, "00")
            errorResult.postValue(errorResponse)
        } else {
            Log.debug(TAG, "InitLazy started")

            // Tags later tracked events with the utility id, for example 42L becomes "42".
            trackingSender.utilityId = utilityId.toString()

            val dependencies = BillPaymentsDependencies.instance

            val v2Gate = CheckoutV2Gate(dependencies, lazyInitState)

            val paymentData = BPCheckoutData(
                utilityId,
                checkoutConfiguration,
                reminderId,
                accountId,
                rycData
            )

            // Each call builds its own client on the same base URL; the payment and schedule
            // services come from separate clients.
            val paymentApi = ServiceFactory.buildRestClient(
                PaymentApi::class.java,
                URL_BASE_WITH_FINAL_SLASH,
                true
            ).createService(
                PaymentApi::class.java
            )

            val scheduleApi = ServiceFactory.buildRestClient(
                ScheduleService::class.java,
                URL_BASE_WITH_FINAL_SLASH,
                true
            ).createService(
                ScheduleService::class.java
            )

            val siteIdProvider = SiteIdProvider()

            // A null device profile id is replaced by an empty string.
            val deviceProfileId = AuthenticationFacade.getDeviceProfileId() ?: ""

            val featureFlag = DefaultFeatureFlag.INSTANCE

            val paymentProcessor = BillpaymentsPaymentProcessorV2(
                paymentData,
                lazyInitState,
                paymentApi,
                scheduleApi,
                deviceProfileId,
                featureFlag
            )

            val checkoutUtils = CheckoutUtils()

            val pxTrackerConfig = PxTrackerConfig(
                utilityId,
                checkoutUtils,
                dependencies
            )

            // The processor, site id provider and tracker config built above are only used on the
            // V2 branch; the legacy builder gets the data fields one by one plus the gate's result
            // holder.
            val pxBuilder = if (v2Gate.isCheckoutV2Enabled) {
                PxCheckoutBuilder2(
                    paymentData,
                    paymentProcessor,
                    siteIdProvider,
                    v2Gate.serviceLocator,
                    pxTrackerConfig
                )
            } else {
                PxCheckoutBuilder(
                    paymentData.utilityId,
                    paymentData.checkoutConfiguration,
                    v2Gate.paymentAndCheckoutResult,
                    paymentData.reminderId,
                    paymentData.accountId,
                    paymentData.rycData
                )
            }

            val checkoutBuilder = pxBuilder.build()

            lazyInitTask = LazyInitCallback(checkoutBuilder)

            // The flag is set before start, so a cancel that arrives right after launch still
            // calls CheckoutHandle.cancel; both callbacks reset it.
            lazyInitTask?.isRunning = true

            trackEvent("lazy_init/run")

            lazyInitTask?.start()
        }
    }

    /**
     * Does nothing when no flow was launched. It cancels only while running and logs any
     * exception, and finally clears the flag so a second call does not cancel again.
     */
    fun cancelLazyInit() {
        lazyInitTask?.apply {
            try {
                if (isRunning) {
                    trackEvent("lazy_init/cancel")
                    Log.debug(TAG, "Cancelling lazy init")
                    CheckoutHandle.cancel()
                }
            } catch (ex: Exception) {
                Log.debug(TAG, ex.message)
            } finally {
                this.isRunning = false
            }
        }
    }

    /**
     * Inner class so its callbacks can call trackEvent and post to paymentResult of the owning
     * view model.
     */
    private inner class LazyInitCallback(checkoutBuilder: MercadoPagoCheckout.a) :
        CheckoutHandle(checkoutBuilder) {
        var isRunning = false

        override fun onSuccess(checkout: MercadoPagoCheckout) {
            isRunning = false
            Log.debug(TAG, "Lazy init success: $checkout")
            trackEvent("lazy_init/success")
            paymentResult.postValue(checkout)
        }

        override fun onError(checkout: MercadoPagoCheckout) {
            isRunning = false
            Log.debug(TAG, "Lazy init error")
            trackEvent("lazy_init/error")
            paymentResult.postValue(checkout)
        }
    }

    /**
     * Ignores request codes outside the list, then tests branches in order. For example, request
     * 124 with result 5 goes home. Request 124 with result 2001 is neither RESULT_CANCELED (0) nor
     * RESULT_OK (-1), so with null buttons it reaches the last branch.
     */
    fun handleActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (!arrayListOf(
                123,
                124,
                1928,
                1829,
                -1,
                2001
            ).contains(requestCode)
        ) {
            return
        }
        Log.debug(TAG, data.toString())
        if (resultCode == Activity.RESULT_CANCELED) {
            activity.setResult(resultCode)
            activity.finish()
        } else if (primaryButton != null && resultCode == 1928) {
            // The !! cannot fail here because the null check comes first in the same condition.
            val deepLink = primaryButton!!.deepLink
            openDeepLink(activity, deepLink)
        } else if (secondaryButton != null && resultCode == 1829) {
            val deepLink = secondaryButton!!.deepLink
            openDeepLink(activity, deepLink)
        } else if (resultCode == Activity.RESULT_OK) {
            openDeepLink(activity, DEEPLINK_HOME)
        } else if (requestCode == 124 && resultCode != 2001) {
            openDeepLink(activity, DEEPLINK_HOME)
        } else {
            // Clears the task and restarts it at home, then stacks the v2 home screen on top with
            // a single startActivities call.
            val homeIntent = DeeplinkNavigator.createDeeplinkIntent(activity, Uri.parse(DEEPLINK_HOME))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val secondaryIntent = DeeplinkNavigator.createDeeplinkIntent(activity, Uri.parse(DEEPLINK_HOME_V2))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivities(arrayOf(homeIntent, secondaryIntent))
            activity.finish()
        }
    }

    /**
     * Every event uses the same fixed category and an empty attribute map; only the flow string
     * varies.
     */
    fun trackEvent(flow: String) {
        val event = EventFactory.buildEvent(
            "checkout",
            flow,
            "flux",
            HashMap()
        )
        trackingSender.track(event)
    }

    companion object {
        private const val TAG = "a"
        private const val URL_BASE_WITH_FINAL_SLASH = "https://api.payments.example/mobile/single_player/payservices/"
        private const val DEEPLINK_HOME = "walletapp://home"
        private const val DEEPLINK_HOME_V2 = "walletapp://billpayments/homev2"

        /**
         * setFlags replaces any flags DeeplinkNavigator put on the intent; the caller is finished
         * right after the new activity starts.
         */
        fun openDeepLink(activity: AppCompatActivity, deepLink: String?) {
            val deeplinkIntent = DeeplinkNavigator.createDeeplinkIntent(activity, Uri.parse(deepLink))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(deeplinkIntent)
            activity.finish()
        }
    }
}
