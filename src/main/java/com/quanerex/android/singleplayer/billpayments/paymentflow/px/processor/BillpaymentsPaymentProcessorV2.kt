/*
 * Implements the PX split payment processor for bill payments. startPayment checks the SDK's
 * payment data for a scheduling map. If it finds one, it posts a schedule through
 * SchedulePaymentContext; otherwise it creates an immediate payment through PaymentApi. The
 * immediate path builds a FinishUtilityBody, derives a key with PaymentIdempotencyKey and enqueues
 * PayNowCallback. Both callbacks post the response to the optional LiveData before passing a
 * mapped result to the listener. Only bpCheckoutData survives parceling.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostScheduleBody
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.BPCheckoutData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmPayData
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentApi
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentResponse
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.PaymentAndCheckoutResult
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.DefaultFeatureFlag
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.FeatureFlag2
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.CongratsResponseMapper
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.BodyPaymentData
import com.quanerex.android.singleplayer.billpayments.utility.dto.FinishUtilityBody
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.preferences.CheckoutPreference
import retrofit2.Call
import retrofit2.Response

/**
 * Billpayments payment processor used by the PX SDK to create or schedule the final payment
 */
class BillpaymentsPaymentProcessorV2(
        private val bpCheckoutData: BPCheckoutData,
        private val paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>? = null,
        private val paymentService: PaymentApi? = ServiceFactory.buildRestClient(
            PaymentApi::class.java, "https://api.payments.example/mobile/single_player/payservices/", true
        ).createService(PaymentApi::class.java),
        private val scheduleService: ScheduleService? = ServiceFactory.buildRestClient(
            ScheduleService::class.java, "https://api.payments.example/mobile/single_player/payservices/", true
        ).createService(ScheduleService::class.java),
        private val deviceProfileId: String? = SiteIdProvider().run {
            /**
             * Defaults to an empty string when the facade has no device profile id. This value is
             * evaluated on each construction that does not pass one.
             */
            AuthenticationFacade.getDeviceProfileId() ?: ""
        },
        private val featureFlagManager: FeatureFlag2 = DefaultFeatureFlag.INSTANCE
) : SplitPaymentProcessor {

    // Only bpCheckoutData is restored, so every other parameter takes its default. An instance
    // recreated from a parcel therefore has a null LiveData and posts no results, and it builds
    // fresh service clients.
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<BPCheckoutData>(BPCheckoutData::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @return null since this processor does not have a native component that needs to be rendered
     */
    override fun getFragment(data: SplitPaymentProcessor.a, context: Context): Fragment? {
        return null
    }

    /**
     * @return the timeout. (in milliseconds)
     */
    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        // Sixty seconds, taken from the companion constant.
        return TIME_OUT_IN_MS
    }

    /**
     * @return whether the user confirmation step is skipped
     */
    override fun shouldSkipUserConfirmation(): Boolean {
        // Delegates to the interface's own default rather than choosing a value here.
        return super.shouldSkipUserConfirmation()
    }

    /**
     * @return if fragment component returned by [SplitPaymentProcessor.getFragment] should be
     * displayed
     */
    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    /**
     * Inidicates if processor  should support SPLIT payment
     * @return
     * - true if SPLIT is supported
     * - false if is not supported
     */
    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean {
        // Split payments are allowed only when the checkout configuration enables two payment
        // methods.
        return bpCheckoutData.checkoutConfiguration.twoPaymentMethodsEnabled
    }

    /**
     * Called by the SDK when the create payment process happens
     *
     * @param context     the current context where payment is being created
     * @param data        is the info required to create the payment
     * @param paymentListener is the callback to notify the payment SUCCESS/ERROR to PX flow
     */
    override fun startPayment(
            context: Context,
            data: SplitPaymentProcessor.a,
            paymentListener: l
    ) {
        // A non-null result means the SDK supplied a parseable scheduling map, so the payment is
        // scheduled instead of charged now.
        val schedulingData = checkForSchedulingData(data)
        if (schedulingData != null) {
            schedulePayment(schedulingData, paymentListener, data)
        } else {
            payNow(data, paymentListener)
        }
    }

    // Declared inner so it can reach the outer processor's paymentAndCheckoutResult.
    inner class PayNowCallback(
            val checkoutData: SplitPaymentProcessor.a,
            val paymentListener: l
    ) : ApiCallback<PaymentResponse>(TrackingInfo(PAYMENT_PROCESSOR)) {

        override fun handleError(error: ErrorResponse) {
            // Every API error becomes the same generic error exception, and the ErrorResponse
            // details are not used.
            val paymentError = CongratsResponseMapper.buildErrorException()
            paymentListener.K3(paymentError)
        }

        override fun handleSuccess(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
            // When the body is null the callback returns without calling either listener method.
            val paymentResponse = response.body() as PaymentResponse? ?: return

            // Posted before the listener is notified. postValue delivers on the main thread later,
            // so observers may see it after the listener runs.
            paymentAndCheckoutResult?.postValue(PaymentAndCheckoutResult(paymentResponse, checkoutData))

            val type = paymentResponse.type
            // Matches regardless of case, so "BUSINESS_RESULT" also takes the business path. A
            // null or any other type falls through to the generic payment.
            val isBusinessPayment = "business_result".equals(type, ignoreCase = true)

            val payment =
                    if (isBusinessPayment) {
                        CongratsResponseMapper.buildBusinessPayment(paymentResponse, Tracker())
                    } else {
                        CongratsResponseMapper.buildGenericPayment(paymentResponse, Tracker())
                    }

            paymentListener.g3(payment)
        }
    }

    private fun payNow(data: SplitPaymentProcessor.a, paymentListener: l) {
        val payments = data.a

        val reminderId = bpCheckoutData.reminderId
        val accountId = bpCheckoutData.accountId
        val creditsPricingId = getCreditsPricingId(data)
        // Combines the reminder, the SDK payments in data.a, the optional credits pricing id and
        // the account into the request payload.
        val bodyPaymentData = BodyPaymentData.fromPaymentData(reminderId, payments, creditsPricingId, accountId)
        // Uses the same utilityId that the idempotency key uses below, so the body and the key
        // refer to one bill.
        val billId = bpCheckoutData.utilityId
        val body = FinishUtilityBody(billId, bodyPaymentData)

        val preferenceId = bpCheckoutData.checkoutConfiguration.preferenceId
        val utilityId = bpCheckoutData.utilityId

        // Because a non-null PaymentProcessor2 is passed, buildKey ends the key with a
        // System.nanoTime value. It appends the tracker's journey id before that only when its
        // feature flag is on.
        val idempotencyKey = PaymentIdempotencyKey(
                utilityId,
                preferenceId,
                body,
                PaymentProcessor2(),
                featureFlagManager,
                BillPaymentsDependencies.instance.tracker
        ).buildKey()

        // If paymentService is null, no request is enqueued and the listener is never called.
        paymentService?.createPayment(
                idempotencyKey,
                deviceProfileId,
                data.c,
                data.f,
                body
        )?.enqueue(PayNowCallback(data, paymentListener))
    }

    private fun checkForSchedulingData(data: SplitPaymentProcessor.a): ReviewAndConfirmPayData? {
        var paymentData: ReviewAndConfirmPayData? = null
        val extras: Map<String, Any>? = data.g

        val scheduling = extras?.get(SCHEDULING)

        // Only a Map stored under "scheduling" is parsed. A missing key, a null map in data.g or a
        // value of any other type yields null.
        if (scheduling != null && scheduling is Map<*, *>) {
            // Keys are assumed to be Strings. Type erasure means this is not checked here, and a
            // wrong key type would surface only when fromMap reads it.
            @Suppress("UNCHECKED_CAST")
            val map = scheduling as Map<String, Any>
            paymentData = ReviewAndConfirmPayData.fromMap(map)
        }
        return paymentData
    }

    private fun getCreditsPricingId(data: SplitPaymentProcessor.a): String? {
        val extraData = data.g

        return if (null != extraData) {
            // The value is stringified, so a numeric 123 becomes "123". A missing key gives null.
            val credits = extraData[CREDITS_PRICING_ID_KEY]
            credits?.toString()
        } else {
            null
        }
    }

    private fun schedulePayment(
            payData: ReviewAndConfirmPayData,
            paymentListener: l,
            data: SplitPaymentProcessor.a
    ) {
        // The context exists only when scheduleService is non-null. Otherwise the let at the end
        // skips the request entirely.
        val schedulePaymentContext = this.scheduleService?.let { scheduleService ->
            SchedulePaymentContext(scheduleService, paymentAndCheckoutResult, data)
        }
        // Null business id, flow and date become empty strings, and the fourth argument is always
        // empty. The device profile id is read from the facade again instead of the
        // deviceProfileId field. debtId passes through unchanged.
        val postScheduleBody = PostScheduleBody(
                payData.businessId ?: "",
                payData.flow ?: "",
                payData.date ?: "",
                "",
                AuthenticationFacade.getDeviceProfileId() ?: "",
                payData.debtId
        )
        schedulePaymentContext?.let { context ->
            context.scheduleService.postScheduleV2(postScheduleBody)
                    .enqueue(context.ScheduleCallback(paymentListener))
        }
    }

    // Writes only bpCheckoutData, which is exactly what the parcel constructor reads back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bpCheckoutData, flags)
    }

    // The companion is named CREATOR so Android finds the static Parcelable.Creator field it
    // requires when unparceling.
    companion object CREATOR : Parcelable.Creator<BillpaymentsPaymentProcessorV2> {
        override fun createFromParcel(parcel: Parcel): BillpaymentsPaymentProcessorV2 {
            return BillpaymentsPaymentProcessorV2(parcel)
        }

        override fun newArray(size: Int): Array<BillpaymentsPaymentProcessorV2?> {
            return arrayOfNulls(size)
        }
        private const val PAYMENT_PROCESSOR: String = "payment_processor"
        private const val TIME_OUT_IN_MS = 60_000
        private const val SCHEDULING = "scheduling"
        private const val CREDITS_PRICING_ID_KEY = "credits_pricing_id"
    }
}
