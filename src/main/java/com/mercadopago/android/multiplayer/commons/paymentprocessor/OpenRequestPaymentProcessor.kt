/*
 * Pays an open money request inside a checkout flow and reports the outcome to the checkout as a
 * congrats screen. startPayment cancels any earlier job and launches a coroutine that builds a
 * request body, posts it through the repository, and on success shows congrats built from the
 * response and then tracks the result. A failed result or any thrown exception gives the listener
 * a default congrats instead. Only requestId survives parcelling; the job and repository are
 * rebuilt fresh on each instance.
 */
package com.mercadopago.android.multiplayer.commons.paymentprocessor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.k8
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutRequestFactory
import com.mercadopago.android.multiplayer.commons.checkout.utils.CongratsUtils
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestResponse
import com.mercadopago.android.multiplayer.commons.repository.MoneyRequestRepository
import com.mercadopago.android.multiplayer.commons.service.RequestService
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * requestId may be null; the post then sends an empty string in its place.
 */
class OpenRequestPaymentProcessor(private var requestId: String?) : SplitPaymentProcessor {
    private var job: Job? = null
    /**
     * Internal and mutable, so code in this module can replace it; an instance restored from a
     * parcel always starts with a new default repository.
     */
    internal var repository = MoneyRequestRepository(RequestService())

    /**
     * Reads the single string that writeToParcel writes, so both sides must stay in step.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun startPayment(context: Context, data: q, paymentListener: r) {


        // Cancels a payment still in flight before a new one starts, keeping at most one job able
        // to call the listener.
        job?.cancel()

        job = k8.b().launch {
            try {
                createPay(context, data, paymentListener)
            } catch (e: Exception) {
                showDefaultCongrats(context, paymentListener)
            }
        }
    }

    private suspend fun createPay(
        context: Context,
        data: q,
        paymentListener: r
    ) {
        val requestBody = CheckoutRequestFactory.createRequestBody(data, requestId)
        repository.postOpenRequest(requestId ?: "", requestBody, data.e.c).let { response ->
            when (response) {
                is SuccessResult -> {
                    // Assumes a success payload is an OpenRequestResponse; any other type throws
                    // and is handled by the catch in startPayment.
                    val res = response.data as OpenRequestResponse
                    CongratsUtils.showCongrats(res, paymentListener)
                    // Tracking happens only after congrats were shown.
                    trackCongratsResult(res)
                }
                else -> {
                    showDefaultCongrats(context, paymentListener)
                }
            }
        }
    }

    private fun showDefaultCongrats(
        context: Context,
        paymentListener: r
    ) {
        val congratsResponse = CongratsUtils.createDefaultCongrats(context)
        paymentListener.e3(congratsResponse)
    }

    /**
     * Same timeout for every preference.
     */
    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return CONSTANT_DELAY_MILLIS
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        return com.mercadopago.android.px.core.v2.b.a(this)
    }

    override fun supportsSplitPayment(preference: CheckoutPreference): Boolean {
        return false
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    /**
     * Throws on every call; this processor never asks for a fragment, since
     * shouldShowFragmentOnPayment returns false.
     */
    override fun getFragment(data: q, context: Context): Fragment {
        throw IllegalStateException("this should never happen, is not a visual payment processor")
    }

    override fun describeContents() = 0

    /**
     * Writes only requestId, matching the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(requestId)

    private fun trackCongratsResult(openRequestResponse: OpenRequestResponse) {
        val openRequestTracker: Tracker = OpenRequestTracker()

        // A null or unlisted status takes the success branch, so "approved" and a missing
        // operationInfo are both tracked as success.
        val status = openRequestResponse.operationInfo?.status
        when (status) {
            "rejected" -> {
                val message = openRequestResponse.formatted?.message ?: ""
                val extraInfo = HashMap<String, Any>()
                extraInfo["error"] = message
                openRequestTracker.track("/mplayer/open_request/result/error", extraInfo)
            }
            "in_process" -> {
                openRequestTracker.track("/mplayer/open_request/result/in_process")
            }
            else -> {
                // Uses only the first payment entry; with no entries or no amount, zero is
                // reported.
                val totalAmount = openRequestResponse.operationInfo?.paymentInfo?.getOrNull(0)?.transactionAmount ?: BigDecimal(
                    0.0.toString()
                )
                val surcharge = openRequestResponse.operationInfo?.paymentInfo?.getOrNull(0)?.pricingFeeAmount
                val paymentMethodId = openRequestResponse.operationInfo?.paymentInfo?.getOrNull(0)?.paymentMethodId ?: ""
                val extraInfo = HashMap<String, Any>()
                extraInfo["transaction_amount"] = totalAmount
                extraInfo["payment_method_id"] = paymentMethodId
                // fee_info is added only when a fee amount exists.
                surcharge?.let {
                    extraInfo["fee_info"] = it
                }
                openRequestTracker.track("/mplayer/open_request/result/success", extraInfo)
            }
        }
    }

    companion object {
        /**
         * 20000 milliseconds is 20 seconds.
         */
        private const val CONSTANT_DELAY_MILLIS = 20000

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenRequestPaymentProcessor> = OpenRequestPaymentProcessorCreator()
    }
}
