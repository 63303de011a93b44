/*
 * Sends one payment to the backend and reports a single result to the background command listener.
 * The request is serialized, and the session id, access token, user id and the e.b and e.c values
 * of pxCheckoutData go to the remote data source's processPayment, reached by casting the use case
 * and repository to concrete types. A response with a business result becomes a business payment;
 * otherwise a Payment is built from the response's status, detail and id. Any throwable is turned
 * into a business error by its HTTP status. Both paths track the BACKGROUND processor type and
 * then notify on the main dispatcher.
 */
package com.quanerex.android.instore.checkout.processor.background

import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.checkout.model.PaymentProcessorType
import com.quanerex.android.instore.checkout.processor.tracker.PaymentTrackingExtraInfo
import com.quanerex.android.instore.core.authentication.AuthenticationUtils
import com.quanerex.android.instore.core.ui.resources.ErrorMessageResources
import com.quanerex.android.instore.core.utils.HttpErrorUtils
import com.quanerex.android.instore.data.repository.payment.checkout.PaymentCheckoutRepository
import com.quanerex.android.instore.domain.usecase.payment.checkout.PaymentCheckoutUseCase
import com.quanerex.android.instore.dtos.checkout.PaymentRequest
import com.quanerex.android.instore.framework.datasource.remote.payment.checkout.PaymentCheckoutRemoteDataSource
import com.quanerex.android.instore.session.SessionInfoProvider
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.Payment
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ISBackgroundCommand.onStartPayment(
    trackingId: String,
    paymentRequest: PaymentRequest?,
    paymentTrackingExtraInfo: PaymentTrackingExtraInfo,
    pxCheckoutData: SplitPaymentProcessor.a
) {
    try {
        // Serialization runs before the null check, so it receives paymentRequest exactly as
        // passed, null included.
        val requestDataMap = requestSerializer.serialize(paymentRequest).toString()
        // A null request throws here, inside the try, so it is reported through the catch branch
        // instead of escaping.
        val request = paymentRequest!!
        val merchantPayments = pxCheckoutData.e.b
        val splitPayments = pxCheckoutData.e.c
        // A failed cast here or in the repository chain below is also caught and reported as an
        // error result.
        val useCase = checkoutUseCase as PaymentCheckoutUseCase
        val sessionId = (useCase.sessionInfoProvider as SessionInfoProvider).getSession().sessionId
        val paymentCheckoutResponse =
            ((useCase.repository as PaymentCheckoutRepository).remoteDataSource as PaymentCheckoutRemoteDataSource)
                .processPayment(
                    AuthenticationUtils.getAccessToken(),
                    AuthenticationUtils.getUserId(),
                    trackingId,
                    requestDataMap,
                    sessionId,
                    request,
                    paymentTrackingExtraInfo,
                    merchantPayments,
                    splitPayments
                )
        // The network call above runs on the caller's context; only building and delivering the
        // result switch to the main dispatcher.
        withContext(Dispatchers.Main) {
            val paymentResult: IPaymentDescriptor = with(paymentResultListener) {
                // A business result takes precedence, and paymentResponse is read only when it is
                // absent.
                if (paymentCheckoutResponse.businessResult != null) {
                    getBusinessPayment(paymentCheckoutResponse).build()
                } else {
                    val originalPaymentResult = Payment(
                        paymentCheckoutResponse.paymentResponse.status,
                        paymentCheckoutResponse.paymentResponse.statusDetail
                    )
                    // The id is set after construction because the constructor takes only status
                    // and status detail.
                    originalPaymentResult.setId(paymentCheckoutResponse.paymentResponse.id)
                    originalPaymentResult
                }
            }
            checkoutTracker.trackProcessorType(PaymentProcessorType.BACKGROUND)
            // When no listener is set, the result is dropped, even though tracking has already
            // run.
            backgroundCommandListener?.notifyPaymentResult(paymentResult)
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            val statusCode = HttpErrorUtils.getStatusCode(e)
            // A missing status code is handled like a gateway timeout
            val genericPaymentResult: BusinessPayment = when (statusCode) {
                // For example, status 504 or no status at all leads to the connection error
                // result.
                null, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                    paymentResultListener.getBusinessConnectionError().build()
                }
                else -> paymentResultListener.getBusinessError(
                    when (statusCode) {
                        // A 403 passes its dedicated title to getBusinessError; any other code,
                        // such as 500, passes null.
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            val resources = resourcesProvider.resources
                            ErrorMessageResources(
                                resources.getString(StringResources.instore_error_handler_title_403),
                                resources.getString(StringResources.instore_error_handler_message_403)
                            ).title
                        }
                        else -> null
                    }
                ).build()
            }
            // Tracking matches the success path, so failures are also recorded as BACKGROUND
            // processing.
            checkoutTracker.trackProcessorType(PaymentProcessorType.BACKGROUND)
            backgroundCommandListener?.notifyPaymentResult(genericPaymentResult)
        }
    }
}
