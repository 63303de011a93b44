/*
 * Runs a checkout payment for one utility bill: it either pays at once or posts a schedule,
 * depending on whether the processor data carries an entry under the "scheduling" key.
 * startPayment reads that entry. When there is none, payNow builds a body and an idempotency key,
 * sends the payment, publishes the response to the shared LiveData and hands a mapped congrats
 * result to the listener. When there is one, schedulePayment posts a schedule body, with
 * SchedulePaymentContext's callback handling the reply. Only utilityId, the two-method flag and
 * preferenceId are written to a Parcel, so a restored instance has no LiveData, preferences, ids
 * or schedule service.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostScheduleBody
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
 * Deprecated implementation of the payment processor for Billpayments module.
 */
@Deprecated(
    message = "This class will be removed in future versions, use new flow [BillpaymentsPaymentProcessorV2]"
)
class BillpaymentsPaymentProcessorV1 : SplitPaymentProcessor {
    private val utilityId: Long
    /**
     * Returned by supportsSplitPayment; it is one of the three values that survive parceling.
     */
    private val isTwoPaymentMethodsEnable: Boolean
    private val preferenceId: String?
    private val localDataSource: BillPaymentsPreferences?
    private val reminderId: Int?
    private val accountId: Int?
    private val scheduleService: ScheduleService?
    private val featureFlagManager: FeatureFlag2

    /**
     * Null on an instance rebuilt from a Parcel; payNow then publishes nothing but still notifies
     * the listener.
     */
    private val paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>?

    constructor(
        utilityId: Long,
        isTwoPaymentMethodsEnable: Boolean,
        preferenceId: String?,
        paymentAndCheckoutResult: MutableLiveData<PaymentAndCheckoutResult>?,
        localDataSource: BillPaymentsPreferences?,
        reminderId: Int?,
        accountId: Int?,
        scheduleService: ScheduleService?,
        featureFlagManager: FeatureFlag2?
    ) {
        this.utilityId = utilityId
        this.isTwoPaymentMethodsEnable = isTwoPaymentMethodsEnable
        this.preferenceId = preferenceId
        this.paymentAndCheckoutResult = paymentAndCheckoutResult
        this.localDataSource = localDataSource
        this.reminderId = reminderId
        this.accountId = accountId
        // When no service is supplied, it falls back to a newly built REST client for
        // ScheduleService with retry enabled.
        this.scheduleService = scheduleService
            ?: ServiceFactory.buildRestClient(
                ScheduleService::class.java,
                "https://api.mercadopago.com/mpmobile/single_player/payservices/",
                true
            ).createService(ScheduleService::class.java)
        // A null manager falls back to the shared default flag instance, so the field itself is
        // never null.
        this.featureFlagManager = featureFlagManager ?: DefaultFeatureFlag.INSTANCE
    }

    /**
     * Reads in exactly the order writeToParcel writes: long, int, string. Changing one order
     * without the other misreads the data. Every other field is null here, except
     * featureFlagManager, which gets the default.
     */
    private constructor(parcel: Parcel) {
        this.utilityId = parcel.readLong()
        // Only 1 reads as true; any other int reads as false, matching the 1/0 written in
        // writeToParcel.
        this.isTwoPaymentMethodsEnable = parcel.readInt() == 1
        this.preferenceId = parcel.readString()
        this.paymentAndCheckoutResult = null
        this.localDataSource = null
        this.reminderId = null
        this.accountId = null
        this.scheduleService = null
        this.featureFlagManager = DefaultFeatureFlag.INSTANCE
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        // Delegates to the interface's default behavior.
        return super.shouldSkipUserConfirmation()
    }

    override fun startPayment(
        context: Context,
        processorData: SplitPaymentProcessor.a,
        paymentListener: l
    ) {
        // A non-null result routes to schedulePayment and null routes to payNow. For example, a
        // map under "scheduling" leads to the schedule path, while a missing key or a string value
        // leads to paying now.
        when (val reviewAndConfirmPayData = checkForSchedulingData(processorData)) {
            null -> payNow(processorData, paymentListener)
            else -> schedulePayment(reviewAndConfirmPayData, paymentListener, processorData)
        }
    }

    /**
     * Checks if the processor data contains scheduling information.
     *
     * @param processorData The processor data provided by the checkout.
     *
     * @return a [ReviewAndConfirmPayData] if there's scheduling data. Null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checkForSchedulingData(
        processorData: SplitPaymentProcessor.a
    ): ReviewAndConfirmPayData? {
        // The safe cast turns a non-map value into null instead of throwing. Because of erasure,
        // only the Map type is checked at runtime, not its key or value types.
        val needScheduling = processorData.g?.get(SCHEDULING) as? Map<String, Any?>
        // The elvis return exits with null before fromMap is called, so fromMap only ever receives
        // an actual map.
        return ReviewAndConfirmPayData.Companion.fromMap(needScheduling ?: return null)
    }

    /**
     * Retrieves credits pricing id from processor data.
     *
     * @param processorData  the processor data provided by the checkout.
     *
     * @return [String] represents credits pricing id. It might be null.
     */
    private fun getCreditsPricingId(processorData: SplitPaymentProcessor.a): String? {
        // toString accepts any value type, so a numeric 42 becomes "42"; a missing key or missing
        // container gives null.
        return processorData.g?.get(CREDITS_PRICING_ID_KEY)?.toString()
    }

    private fun isRetryOnError(): Boolean {
        // Without preferences, as after parceling, retry defaults to true.
        return localDataSource?.shouldRetryOnPost() ?: true
    }

    /**
     * Pays immediately an utility previously reviewed.
     *
     * @param processorData the processor data provided by the checkout.
     * @param paymentListener the listener that interacts with the checkout flow.
     */
    private fun payNow(
        processorData: SplitPaymentProcessor.a,
        paymentListener: l
    ) {
        // A client is built on every call, so the retry preference is read at payment time rather
        // than at construction.
        val api = ServiceFactory.buildRestClient(
            PaymentApi::class.java,
            "https://api.mercadopago.com/mpmobile/single_player/payservices/",
            isRetryOnError()
        ).createService(PaymentApi::class.java)
        // reminderId and accountId are passed through as they are and may be null, for instance on
        // a parceled instance.
        val body = FinishUtilityBody(
            utilityId,
            BodyPaymentData.fromPaymentData(
                reminderId, processorData.a,
                getCreditsPricingId(processorData),
                accountId
            )
        )
        // The key is built before the request from the utility id, the preference id, the body and
        // the feature flags, and it is sent as the first argument of createPayment.
        val paymentIdempotencyKey =
            PaymentIdempotencyKey(
                utilityId,
                preferenceId,
                body,
                PaymentProcessor(),
                featureFlagManager,
                BillPaymentsDependencies.instance.tracker
            ).buildKey()
        // The device profile id is read at call time from the authentication facade, not stored on
        // the processor.
        api.createPayment(
            paymentIdempotencyKey,
            AuthenticationFacade.getDeviceProfileId(),
            processorData.c,
            processorData.f,
            body
        ).enqueue(object :
            ApiCallback<PaymentResponse>(TrackingInfo("payment_processor")) {
            override fun handleSuccess(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
                val paymentResponse = response.body() as PaymentResponse
                // postValue hands the result to the main thread, so observers may see it after the
                // listener below has already been called.
                paymentAndCheckoutResult?.postValue(
                    PaymentAndCheckoutResult(
                        paymentResponse,
                        processorData
                    )
                )
                // The comparison ignores case, so "BUSINESS_RESULT" and "business_result" both
                // take the business mapping; null or any other type takes the generic mapping.
                if ("business_result".equals(paymentResponse.type, ignoreCase = true)) {
                    paymentListener.g3(
                        CongratsResponseMapper.buildBusinessPayment(
                            paymentResponse,
                            Tracker()
                        )
                    )
                } else {
                    paymentListener.g3(CongratsResponseMapper.buildGenericPayment(paymentResponse, Tracker()))
                }
            }

            override fun handleError(error: ErrorResponse) {
                // Every ErrorResponse maps to the same exception; no detail from the response is
                // passed on.
                paymentListener.K3(CongratsResponseMapper.buildErrorException())
            }
        })
    }

    /**
     * Schedules a payment for a utility previously reviewed.
     *
     * @param scheduleData the data needed to schedule a payment.
     * @param paymentListener the listener that interacts with the checkout flow.
     * @param processorData the processor data provided by the checkout.
     */
    private fun schedulePayment(
        scheduleData: ReviewAndConfirmPayData,
        paymentListener: l,
        processorData: SplitPaymentProcessor.a
    ) {
        // If scheduleService is null, which happens only on an instance rebuilt from a Parcel, the
        // method returns without sending a request or calling the listener.
        val schedulePaymentContext =
            SchedulePaymentContext(
                scheduleService ?: return,
                paymentAndCheckoutResult,
                processorData
            )
        // Null schedule fields and a null device profile id become empty strings, and the fourth
        // argument is always empty, so the body never holds null strings except for debtId.
        val postScheduleBody = PostScheduleBody(
            scheduleData.businessId ?: EMPTY,
            scheduleData.flow ?: EMPTY,
            scheduleData.date ?: EMPTY, EMPTY,
            AuthenticationFacade.getDeviceProfileId() ?: EMPTY,
            scheduleData.debtId
        )
        // The callback is an inner class of the context, so it can use the LiveData and processor
        // data captured above.
        schedulePaymentContext.scheduleService.postScheduleV2(postScheduleBody)
            .enqueue(schedulePaymentContext.ScheduleCallback(paymentListener))
    }

    override fun getFragment(
        processorData: SplitPaymentProcessor.a,
        context: Context
    ): Fragment? {
        // No custom fragment is supplied; together with shouldShowFragmentOnPayment returning
        // false, the processor shows no UI of its own during payment.
        return null
    }

    override fun getPaymentTimeout(preference: CheckoutPreference): Int {
        // 60 * 1000 = 60000 ms, one minute, whatever the preference.
        return TIME_OUT_IN_MS
    }

    override fun shouldShowFragmentOnPayment(preference: CheckoutPreference): Boolean {
        return false
    }

    override fun supportsSplitPayment(preference: CheckoutPreference): Boolean {
        // Split payment follows the constructor flag, which survives parceling, so a restored
        // instance answers the same way.
        return isTwoPaymentMethodsEnable
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Must stay in step with the Parcel constructor; the other fields are deliberately absent and
     * come back null or as defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(utilityId)
            // The boolean is stored as 1/0 because it is written as an int.
            writeInt(if (isTwoPaymentMethodsEnable) 1 else 0)
            writeString(preferenceId)
        }
    }

    companion object {
        private const val TIME_OUT_IN_MS = 60 * 1000
        private const val SCHEDULING = "scheduling"
        private const val EMPTY = ""
        private const val CREDITS_PRICING_ID_KEY = "credits_pricing_id"

        @JvmField
        @Suppress("unused")
        val CREATOR =
            object : Parcelable.Creator<BillpaymentsPaymentProcessorV1> {
                // Delegates to the private Parcel constructor, so restored instances get the
                // reduced state described there.
                override fun createFromParcel(parcel: Parcel) =
                    BillpaymentsPaymentProcessorV1(parcel)

                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<BillpaymentsPaymentProcessorV1?> =
                    arrayOfNulls(size)
            }
    }
}
