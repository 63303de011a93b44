/*
 * Runs a payment in the background: onStartPayment builds the request and a raw payment-method
 * string, sends an init track, then launches an IO-dispatcher coroutine that calls the remote data
 * source's pay with the access token, device profile id, session id and a key generated from the
 * request. A successful response becomes either a business payment or a Payment with status,
 * detail and id, and a failure becomes a business error chosen by HTTP status. Both paths track
 * the processor end before passing the descriptor to the current callback. setCallback swaps that
 * callback, and clearing it can cancel the running job.
 */
package com.quanerex.android.instore.checkout.processor.background

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKeyGenerator
import com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
import com.quanerex.android.instore.checkout.model.PaymentProcessorType
import com.quanerex.android.instore.checkout.processor.PaymentCommand
import com.quanerex.android.instore.checkout.processor.PaymentContext
import com.quanerex.android.instore.checkout.processor.tracker.PaymentDataItemTrackingInfo
import com.quanerex.android.instore.checkout.processor.tracker.PaymentTrackingExtraInfo
import com.quanerex.android.instore.checkout.processor.tracker.TrackerHelper
import com.quanerex.android.instore.checkout.tracking.CheckoutTracker
import com.quanerex.android.instore.checkout.tracking.PaymentProcessorTracking
import com.quanerex.android.instore.core.ui.resources.ErrorDialogText
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.data.repository.payment.checkout.CheckoutRepositoryImpl
import com.quanerex.android.instore.domain.usecase.payment.checkout.CheckoutUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.payment.checkout.PaymentCheckoutStep
import com.quanerex.android.instore.dtos.checkout.PaymentInformation
import com.quanerex.android.instore.framework.datasource.remote.payment.checkout.ISPaymentRemoteDataSourceAdapter
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.Payment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class ISBackgroundCommand(
    private val payInBackgroundUseCase: PaymentCheckoutStep,
    paymentContext: PaymentContext?,
    private val keyGenerator: IdempotencyKeyGenerator,
    paymentPluginProvider: PaymentPluginProvider?,
    private val paymentDataTrackMapper: TrackerHelper,
    private val paymentProcessorTracker: CheckoutTracker,
    private val stringResourcesProvider: ResourcesProvider
) : PaymentCommand(paymentContext, paymentPluginProvider) {

    /**
     * Job launched by the latest onStartPayment; setCallback reads it to decide whether to cancel.
     */
    private var paymentJob: Job? = null
    /**
     * Receives the final descriptor; if it is null when the coroutine finishes, the result is
     * dropped.
     */
    private var callback: BackgroundTask? = null

    override fun onStartPayment(
        idempotencyKey: String?,
        pxCheckoutData: SplitPaymentProcessor.a,
        paymentInformation: PaymentInformation
    ) {
        val request = buildPaymentRequest(pxCheckoutData, paymentInformation)
        // Example: with flow "qr" and c holding X, pmRawData becomes "qr,security:X"; a null or
        // empty flow leaves only the security part.
        var pmRawData = "security:${pxCheckoutData.c}"
        paymentInformation.flow?.takeIf { it.isNotEmpty() }?.let {
            pmRawData = "$it,$pmRawData"
        }

        // Holds the idempotency key, the start time in milliseconds, one item per element of
        // pxCheckoutData.a that has a payment method (a missing id or type becomes "undefined"),
        // and the source "px_checkout".
        val trackingExtraInfo = PaymentTrackingExtraInfo(
            idempotencyKey,
            System.currentTimeMillis(),
            pxCheckoutData.a.mapNotNull {
                it.paymentMethod?.let { method ->
                    PaymentDataItemTrackingInfo(
                        method.id ?: "undefined",
                        method.paymentTypeId ?: "undefined"
                    )
                }
            },
            "px_checkout"
        )

        val tracker = paymentProcessorTracker as PaymentProcessorTracking
        tracker.sendTrack(
            tracker.buildTrack(
                "/instore/payment_processor/init",
                "event",
                mutableMapOf("type" to PaymentProcessorType.BACKGROUND.name.lowercase(Locale.ROOT)),
                true,
                null
            )
        )

        paymentJob = CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Generated inside runCatching, so an exception here goes through onFailure like a
                // failed payment.
                val requestKey = keyGenerator.generateKey(request).toString()
                val paymentRequest = request!!
                val useCase = payInBackgroundUseCase as CheckoutUseCaseAdapter
                val accessToken = AuthenticationFacade.getAccessToken()
                val deviceProfileId = AuthenticationFacade.getDeviceProfileId()
                val sessionId = (useCase.sessionRepository as SessionRepositoryImpl).currentSession().sessionId
                val response = ((useCase.repository as CheckoutRepositoryImpl).remoteDataSource as ISPaymentRemoteDataSourceAdapter)
                    .pay(
                        accessToken,
                        deviceProfileId,
                        pmRawData,
                        requestKey,
                        sessionId,
                        paymentRequest,
                        trackingExtraInfo,
                        pxCheckoutData.e.b,
                        pxCheckoutData.e.c
                    )

                // A non-null businessResult takes precedence; paymentResponse is read only when it
                // is null.
                val descriptor: IPaymentDescriptor = if (response.businessResult != null) {
                    paymentPluginProvider.getBusinessPayment(response).build()
                } else {
                    val paymentResponse = response.paymentResponse
                    Payment(paymentResponse.status, paymentResponse.statusDetail).also {
                        it.setId(paymentResponse.id)
                    }
                }
                (paymentProcessorTracker as PaymentProcessorTracking).trackPaymentProcessorEnd(PaymentProcessorType.BACKGROUND)
                callback?.notifyPaymentDescriptor(descriptor)
            }.onFailure { throwable ->
                // A missing status or a gateway timeout is reported as a connection error
                val businessError = when (val status = ErrorUtils.getHttpStatusCode(throwable)) {
                    // For example, no status or 504 gives the connection error, 403 gives a
                    // business error with the localized 403 title and message, and any other
                    // status such as 500 gives a business error with no custom text.
                    null, 504 -> paymentPluginProvider.getBusinessConnectionError().build()
                    else -> paymentPluginProvider.getBusinessError(
                        if (status != 403) null else {
                            val resources = stringResourcesProvider.resources
                            val title = resources.getString(StringResources.instore_error_handler_title_403)
                            val message = resources.getString(StringResources.instore_error_handler_message_403)
                            ErrorDialogText(title, message).state
                        }
                    ).build()
                }
                (paymentProcessorTracker as PaymentProcessorTracking).trackPaymentProcessorEnd(PaymentProcessorType.BACKGROUND)
                // The callback is notified on failure just as on success, after the end of
                // processing is tracked.
                callback?.notifyPaymentDescriptor(businessError)
            }
        }
    }

    /**
     * Passing null detaches the listener; the job is cancelled only when the new callback is null
     * and the job is not cancelled and returns false from b(). A non-null callback set mid-payment
     * receives the pending result.
     */
    fun setCallback(callback: BackgroundTask?) {
        this.callback = callback
        if (callback == null && paymentJob?.b() == false && paymentJob?.isCancelled == false) {
            paymentJob?.cancel()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
