/*
 * Runs a payment step with no screen of its own for a checkout. startPayment starts a coroutine
 * that builds a request from the checkout data and pays through the repository, using an
 * idempotency key made from the request's key and the access token, then reports the outcome to
 * the listener. A successful response is tracked as a rejection or a success and then passed to
 * CheckoutUtils.showSuccess. An error result or any thrown exception ends in the default congrats.
 * Only requestId and fromPending are written to a Parcel; the repository and the running job are
 * rebuilt or lost when the processor is recreated.
 */
package com.mercadopago.android.multiplayer.tracing.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.a
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutRequestFactory
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutUtils
import com.mercadopago.android.multiplayer.commons.model.PaySplitResponse
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeyHelper
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.tracing.repository.EventRepository
import com.mercadopago.android.multiplayer.tracing.service.ApiClient
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Reports that it supports no split payment and has no fragment, so the host always drives it
 * through startPayment.
 */
class MoneySplitPaymentProcessor : SplitPaymentProcessor {

    /**
     * Holds the coroutine of the latest startPayment call, so a new call can cancel the previous
     * one.
     */
    private var job: Job? = null
    private var requestId: String? = ""
    /**
     * Internal and mutable, so code in the same module can replace it before startPayment runs.
     */
    internal var repository: EventRepository = EventRepository(ApiClient())
    private var fromPending: Boolean = false

    constructor(requestId: String?, fromPending: Boolean = false) {
        this.requestId = requestId
        this.fromPending = fromPending
    }

    /**
     * Must read in the same order writeToParcel writes: the request id string first, then
     * fromPending as an int where only 1 means true.
     */
    constructor(parcel: Parcel) {
        requestId = parcel.readString()
        fromPending = parcel.readInt() == 1
    }

    private suspend fun createPay(context: Context, data: q,
                                  paymentListener: r) {
        val request = CheckoutRequestFactory.createRequest(data, requestId)
        // Copies the fields into locals so the whole call uses one repository and one request id,
        // even if the fields change while pay suspends.
        val repository = repository
        val requestId = requestId
        val accessToken = AuthenticationFacade.getAccessToken()
        val idempotencyKey = IdempotencyKeyHelper.createKey(request.idemPotencyKey, accessToken)
        val deviceId = AuthenticationFacade.getDeviceProfileId()
        val publicKey: String = data.e.c
        // fromPending comes from the constructor or the Parcel and is passed to the repository
        // unchanged.
        val result = repository.pay(requestId, idempotencyKey, deviceId, publicKey, request, fromPending)

        // A success is tracked before it is shown. The collector id is null-safe, so a request
        // without a collector still reaches showSuccess.
        if (result is SuccessResult) {
            val congrats = result.value
            trackCongratsResult(congrats)
            CheckoutUtils.showSuccess(congrats, paymentListener, request.collector?.id)
            return
        }

        // After an error result the user still gets the default congrats, not a failure screen.
        if (result is ErrorResult) {
            MoneySplitTracker().track("/mplayer/money_split/result/error", hashMapOf("error" to result.errorMessage))
            a.b("MoneySplitProcessor")
            showDefaultCongrats(context, paymentListener)
        }
    }

    private fun trackCongratsResult(congrats: PaySplitResponse) {
        val result = congrats.operationInfo
        val tracker = MoneySplitTracker()

        // Only the exact status "rejected" counts as an error. A null operationInfo falls through
        // to the success event.
        if ("rejected" == result?.status) {
            tracker.track(
                "/mplayer/money_split/result/error",
                hashMapOf("error" to result.statusDetail)
            )
        } else {
            Tracker.track(
                "/mplayer/money_split/result/success",
                "moneysplit",
                hashMapOf(
                    "payment_method_id" to (result?.paymentMethodId ?: ""),
                    "transaction_amount" to (result?.transactionAmount ?: BigDecimal(0.0))
                )
            )
        }
    }

    override fun startPayment(context: Context, data: q,
                              paymentListener: r) {
        // Cancelling first means a repeated call does not leave two payments reporting to
        // listeners.
        job?.cancel()
        job = MainScope().launch {
            // Exceptions thrown anywhere in createPay, including during tracking or showSuccess,
            // land in the catch below.
            try {
                createPay(context, data, paymentListener)
            } catch (ex: Exception) {
                // Any failure falls back to the default congrats screen
                showDefaultCongrats(context, paymentListener)
            }
        }
    }

    /**
     * Write order must match the Parcel constructor: string, then int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeInt(if (fromPending) 1 else 0)
    }

    private fun showDefaultCongrats(
        context: Context,
        paymentListener: r
    ) {
        paymentListener.f3(CheckoutUtils.buildDefaultCongrats(context))
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getFragment(data: q, context: Context): Fragment {
        throw IllegalStateException("this should never happen, is not a visual payment processor")
    }

    /**
     * Returns 20000 ms for every preference; the argument is not read.
     */
    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return CONSTANT_DELAY_MILLIS
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun supportsSplitPayment(preference: CheckoutPreference?): Boolean {
        return false
    }

    companion object {
        const val MONEY_SPLIT_PRODUCT_ID = "MONEY_SPLIT_PRODUCT_ID_PLACEHOLDER"
        private const val CONSTANT_DELAY_MILLIS = 20000
        @JvmField
        val CREATOR: Parcelable.Creator<MoneySplitPaymentProcessor> = ProcessorCreator()
        private const val MONEY_SPLIT_FLOW = "money_split"
        private const val FLOW_SOURCE = "source:/"
    }
}
