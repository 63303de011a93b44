/*
 * Runs the payment for a closed money request without showing any checkout screen, and hands the
 * outcome back to the checkout's listener. startPayment launches a main-scope coroutine that
 * builds a request body from the checkout data and the stored request id, then sends it through
 * the repository. A success result goes to CongratsUtils and to tracking. A non-success result or
 * a thrown exception produces the default congrats result instead. The request id is the only
 * state saved to and restored from a Parcel.
 */
package com.mercadopago.android.multiplayer.commons.paymentprocessor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutRequestFactory
import com.mercadopago.android.multiplayer.commons.checkout.utils.CongratsUtils
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestResponse
import com.mercadopago.android.multiplayer.commons.repository.MoneyRequestRepository
import com.mercadopago.android.multiplayer.commons.service.RequestService
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ClosedRequestPaymentProcessor : SplitPaymentProcessor {

    private var job: Job? = null
    /**
     * Either constructor overwrites this empty default; a null id is later sent to the repository
     * as an empty string.
     */
    private var requestId: String? = ""

    /**
     * Internal and mutable, so it can be replaced before startPayment. It is not written to the
     * Parcel, so a restored instance builds a new one.
     */
    internal var repository: MoneyRequestRepository = MoneyRequestRepository(RequestService())

    constructor(requestId: String?) {
        this.requestId = requestId
    }

    constructor(parcel: Parcel) {
        requestId = parcel.readString()
    }

    override fun startPayment(context: Context, data: q, paymentListener: r) {
        // Cancels any earlier launch so that a still-suspended previous payment does not go on to
        // report after a new one starts.
        job?.cancel()
        job = MainScope().launch {
            try {
                createPay(context, data, paymentListener)
            } catch (e: Exception) {
                showDefaultCongrats(context, paymentListener)
            }
        }
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        return super.shouldSkipUserConfirmation()
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun getFragment(data: q, context: Context): Fragment {
        // Unreachable while shouldShowFragmentOnPayment returns false.
        throw IllegalStateException("this should never happen, is not a visual payment processor")
    }

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        // Twenty seconds, the same for every preference.
        return CONSTANT_DELAY_MILLIS
    }

    override fun supportsSplitPayment(preference: CheckoutPreference?): Boolean {
        return false
    }

    private suspend fun createPay(context: Context, data: q, paymentListener: r) {
        val requestBody = CheckoutRequestFactory.buildRequest(data, requestId)
        val response = repository.payRequest(
            requestId ?: "",
            requestBody,
            data.e.c
        )
        // Only a SuccessResult reaches the response handler and tracking; every other result type
        // shows the default congrats.
        if (response is SuccessResult) {
            response.data.run {
                CongratsUtils.handlePaymentResponse(this, paymentListener)
                trackCongratsResult(this)
            }
        } else {
            showDefaultCongrats(context, paymentListener)
        }
    }

    private fun trackCongratsResult(response: OpenRequestResponse) {
        val closedRequestTracker = ClosedRequestTracker()

        // A "rejected" status tracks an error event with the formatted message, and "in_process"
        // tracks a view. Any other status, including a null operationInfo, is tracked as success.
        if (response.operationInfo?.status == "rejected") {
            val error = response.formatted
            closedRequestTracker.trackEvent("/mplayer/closed_request/result/error", mapOf("error" to error?.message))
        } else if (response.operationInfo?.status == "in_process") {
            closedRequestTracker.trackView("/mplayer/closed_request/result/in_process")
        } else {
            // Reads only the first payment info entry. An empty or null list gives null values,
            // which are still put into params.
            val transactionAmount = response.operationInfo?.paymentInfo?.getOrNull(0)?.transactionAmount
            val feeInfo = response.operationInfo?.paymentInfo?.getOrNull(0)?.pricingFeeAmount
            val paymentMethodId = response.operationInfo?.paymentInfo?.getOrNull(0)?.paymentMethodId
            val params = hashMapOf<String, Any?>().apply {
                put("transaction_amount", transactionAmount)
                put("fee_info", feeInfo)
                put("payment_method_id", paymentMethodId)
            }

            closedRequestTracker.trackEvent("/mplayer/closed_request/result/success", params)
        }
    }

    private fun showDefaultCongrats(context: Context, paymentListener: r) {
        paymentListener.e3(CongratsUtils.buildDefaultResult(context))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single string, matching the single readString in the Parcel constructor.
        dest.writeString(requestId)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val CONSTANT_DELAY_MILLIS = 20_000

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedRequestPaymentProcessor> =
            object : Parcelable.Creator<ClosedRequestPaymentProcessor> {
                override fun createFromParcel(parcel: Parcel): ClosedRequestPaymentProcessor =
                    ClosedRequestPaymentProcessor(parcel)

                override fun newArray(size: Int): Array<ClosedRequestPaymentProcessor?> = arrayOfNulls(size)
            }
    }
}
