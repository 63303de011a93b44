/*
 * Implements a non-visual checkout payment processor for closed requests. startPayment launches a
 * coroutine that builds a checkout request, posts the payment for the stored request id, tracks
 * the outcome and hands congrats to the payment listener. A thrown exception or a non-success
 * result falls back to a default congrats. Only requestId and fromPending travel through a Parcel,
 * written and read in that order, so CREATOR can rebuild the processor.
 */
package com.mercadopago.android.multiplayer.tracing.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutRequestFactory
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutUtils
import com.mercadopago.android.multiplayer.commons.dto.requestv1.CongratsResponse
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.repository.EventRepository
import com.mercadopago.android.multiplayer.tracing.service.ApiClient
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ClosedRequestPaymentProcessor : SplitPaymentProcessor {

    private var requestId: String? = ""
    private var fromPending: Boolean = false
    private var job: Job? = null
    /**
     * Not part of the parcel: every instance, including one rebuilt by CREATOR, starts with a new
     * EventRepository over a new ApiClient.
     */
    internal var repository: EventRepository = EventRepository(ApiClient())

    /**
     * Reads must mirror writeToParcel: the string first, then an int where 1 means true.
     */
    constructor(parcel: Parcel) {
        requestId = parcel.readString()
        fromPending = parcel.readInt() == 1
    }

    constructor(requestId: String?, fromPending: Boolean = false) {
        this.requestId = requestId
        this.fromPending = fromPending
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        return super.shouldSkipUserConfirmation()
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    /**
     * Never reached in normal flow because shouldShowFragmentOnPayment always returns false;
     * reaching it throws.
     */
    override fun getFragment(data: q, context: Context): Fragment? {
        throw IllegalStateException("this should never happen, is not a visual payment processor");
    }

    /**
     * Returns CONSTANT_DELAY_MILLIS (20000) whatever the preference.
     */
    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return CONSTANT_DELAY_MILLIS;
    }

    override fun supportsSplitPayment(preference: CheckoutPreference?): Boolean {
        return false;
    }

    override fun startPayment(context: Context, data: q, paymentListener: r) {
        // Cancelling the previous job first means only the latest startPayment call keeps a live
        // coroutine in this field.
        job?.cancel()
        job = kotlin.coroutines.f.d().launch {
            try {
                createPay(context, data, paymentListener)
            } catch (e: Exception) {
                showDefaultCongrats(context, paymentListener)
            }
        }
    }

    private suspend fun createPay(context: Context, data: q, paymentListener: r) {
        val checkoutRequest = CheckoutRequestFactory.create(data, requestId)
        // A null requestId is sent as an empty string rather than null.
        val result = repository.postPayment(requestId ?: "",
            checkoutRequest,
            fromPending,
            data.e.c)

        if (result is SuccessResult) {
            val congratsResponse: CongratsResponse = result.data
            trackCongratsResult(congratsResponse)
            CheckoutUtils.showCongrats(congratsResponse, paymentListener)
        } else {
            showDefaultCongrats(context, paymentListener)
        }
    }

    private fun trackCongratsResult(congratsResponse: CongratsResponse) {
        val tracker = ClosedRequestTracker()
        // Branches are checked in order: "rejected" tracks an error screen with the formatted
        // message, "in_process" tracks an event, and anything else, including a null operationInfo
        // or status, tracks a result.
        when {
            congratsResponse.operationInfo?.status == "rejected" -> {
                tracker.trackScreen(
                    "/mplayer/closed_request/result/error",
                    mapOf("error" to congratsResponse.formatted?.message))
            }

            congratsResponse.operationInfo?.status == "in_process" -> {
                tracker.trackEvent("/mplayer/closed_request/result/in_process")
            }
            else -> {
                // Each argument reads the first paymentInfo entry and becomes null when the list
                // is missing or empty.
                tracker.trackResult(
                        congratsResponse.operationInfo?.paymentInfo?.getOrNull(0)?.transactionAmount,
                        congratsResponse.operationInfo?.paymentInfo?.getOrNull(0)?.pricingFeeAmount,
                        congratsResponse.operationInfo?.paymentInfo?.getOrNull(0)?.paymentMethodId
                )
            }
        }
    }

    /**
     * Field order must match the Parcel constructor; fromPending is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeInt(if (fromPending) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Shared fallback for both exceptions caught in startPayment and non-success payment results.
     */
    private fun showDefaultCongrats(context: Context, paymentListener: r) {
        paymentListener.f3(CheckoutUtils.defaultCongrats(context))
    }

    companion object {
        private const val CONSTANT_DELAY_MILLIS = 20000

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedRequestPaymentProcessor> =
            object : Parcelable.Creator<ClosedRequestPaymentProcessor> {
                override fun createFromParcel(parcel: Parcel): ClosedRequestPaymentProcessor {
                    return ClosedRequestPaymentProcessor(parcel)
                }

                override fun newArray(size: Int): Array<ClosedRequestPaymentProcessor?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
