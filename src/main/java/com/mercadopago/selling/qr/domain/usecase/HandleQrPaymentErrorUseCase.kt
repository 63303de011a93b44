/*
 * Turns a failure from the QR payment flow into tracking, state changes and navigation. invoke
 * takes a status code, a detail and a "network" or "other" type from the exception, then picks a
 * branch by exception type. A cancelled search only records friction. A QR cancellation and any
 * unmatched error go through handleGenericError. Timeout, no-internet and compliance errors each
 * track a PTM payment result, record friction, report an offline payment error to the post-payment
 * plugin and emit the "error" output state. Friction recording in sendEventsFrictionPtm also sends
 * a PTM friction event when that use case is present.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.extension.getStatusCode
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapperConstants
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.model.QrPaymentPtmStatus
import com.mercadopago.selling.qr.domain.model.ResultCompliantError
import com.mercadopago.selling.qr.domain.model.exception.QrSearchCancelledException
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.extensions.suspendSafeArgs

internal class HandleQrPaymentErrorUseCase(
    private val navigationFramework: NavigationRouter,
    private val genericErrorMapper: QrPaymentMapper,
    private val postPaymentPluginRepository: PostPaymentPlugin,
    private val trackFrictionUseCase: TrackFrictionUseCase,
    private val ptmUseCase: PtmUpdateUseCase?,
    private val repository: QrPlugin,
    private val mapper: QrPaymentMapperConstants,
    private val ptmPaymentResultUseCase: TrackQrPaymentResultUseCase,
    private val stateHolder: QrPaymentEvent,
) {
    /**
     * Tracks an ERROR payment result, then friction, then reports the exception to the router with
     * a generic error model. The model's message falls back to the EXECUTE_PLUGINS description
     * when the exception has none.
     */
    private suspend fun handleGenericError(
        exception: Throwable,
        flow: String = "qr_payment",
        eventName: String,
        statusCode: String?,
        statusDetail: String? = null,
        exceptionType: String,
    ) {
        // With getOrNull, a failed feature-data read still tracks the result, with null feature
        // data.
        repository.getFeatureData().getOrNull().also {
            ptmPaymentResultUseCase(
                null,
                featureData = it,
                appInfo = repository.getAppInfo(),
                status = QrPaymentPtmStatus.ERROR,
            )
        }
        sendEventsFrictionPtm(
            eventName = eventName,
            flow = flow,
            statusCode = statusCode,
            statusDetail = statusDetail,
            exceptionType = exceptionType,
        )

        val stateModel =
            GenericErrorModel(
                ErrorType.GENERIC_ERROR,
                ErrorScreen.QR_PAYMENT.getStringValue(),
                exception.message ?: ErrorDescription.EXECUTE_PLUGINS.stringValue,
            )

        navigationFramework.reportError(exception, stateModel)
    }

    suspend operator fun invoke(exception: Throwable) {
        // For anything that is not an ApiException, statusCode and statusDetail are both null. A
        // StatusError.WithMessage supplies its errorMessage as the detail, and any other
        // ApiException supplies its message.
        val statusError = exception as? ApiException
        val statusCode = statusError?.getStatusCode()?.toString()
        val statusDetail = statusError?.let {
            if (it is ApiException.StatusError.WithMessage) it.errorMessage else it.message
        }
        val exceptionType = if (exception is ApiException) "network" else "other"

        // Branches are tried from top to bottom. Anything not matched, including ApiException
        // kinds not named here, ends in the generic handler with event "Error generic qr".
        when {
            // A cancelled search only records friction. No payment result is tracked, no error is
            // reported and there is no navigation.
            exception is QrSearchCancelledException -> {
                sendEventsFrictionPtm(
                    eventName = "Error cancel qr payment",
                    statusCode = statusCode,
                    statusDetail = statusDetail,
                    exceptionType = exceptionType,
                )
            }

            // A server-side QR cancellation is shown as a generic error and tracked under the
            // qr_payment_get flow instead of the default qr_payment.
            exception is ApiException.HttpError.QrCancelled -> {
                handleGenericError(
                    exception = exception,
                    eventName = "QR Canceled",
                    statusCode = statusCode,
                    flow = "qr_payment_get",
                    exceptionType = exceptionType,
                )
            }

            exception is ApiException.HttpError.QrTimeout -> {
                // The timeout path first moves the state holder to ResultCompliantError, then
                // tracks a TIMEOUT result. Its friction is sent with the detail forced to null, so
                // the description is always "QR Expired".
                stateHolder.updateState(ResultCompliantError)
                repository.getFeatureData().getOrNull().also {
                    ptmPaymentResultUseCase(
                        null,
                        featureData = it,
                        appInfo = repository.getAppInfo(),
                        status = QrPaymentPtmStatus.TIMEOUT,
                    )
                }
                sendEventsFrictionPtm(
                    eventName = "QR Expired",
                    statusCode = statusCode,
                    flow = "qr_payment_get",
                    statusDetail = null,
                    exceptionType = exceptionType,
                )

                // The offline error goes to the post-payment plugin before the router leaves the
                // flow with the "error" output state. The NoInternet and compliance branches keep
                // the same order.
                postPaymentPluginRepository.onPaymentError(
                    paymentError = PaymentError.Offline(
                        result =
                        OfflineResultType.TIMEOUT_QR_PAYMENT,
                    ),
                )
                navigationFramework.handleOutputState("error")
            }

            exception is ApiException.NoInternet -> {
                repository.getFeatureData().getOrNull().also {
                    ptmPaymentResultUseCase(
                        null,
                        featureData = it,
                        appInfo = repository.getAppInfo(),
                        status = QrPaymentPtmStatus.NO_INTERNET,
                    )
                }
                sendEventsFrictionPtm(
                    eventName = "No internet error QR",
                    statusCode = statusCode,
                    statusDetail = statusDetail,
                    exceptionType = exceptionType,
                )
                postPaymentPluginRepository.onPaymentError(
                    paymentError = PaymentError.Offline(
                        result =
                        OfflineResultType.NO_INTERNET_ERROR,
                    ),
                )
                navigationFramework.handleOutputState("error")
            }

            exception is ApiException.HttpError.QrCompliant -> {
                repository.getFeatureData().getOrNull().also {
                    ptmPaymentResultUseCase(
                        null,
                        featureData = it,
                        appInfo = repository.getAppInfo(),
                        status = QrPaymentPtmStatus.ERROR_COMPLIANT,
                    )
                }
                // No status code or detail is passed here. The friction description is therefore
                // "Bimonetarism unavailable" under the qr_payment_post flow.
                sendEventsFrictionPtm(
                    eventName = "Bimonetarism unavailable",
                    flow = "qr_payment_post",
                    exceptionType = exceptionType,
                )

                postPaymentPluginRepository.onPaymentError(
                    paymentError = PaymentError.Offline(
                        result =
                        OfflineResultType.COMPLIANT_ERROR,
                    ),
                )
                navigationFramework.handleOutputState("error")
            }

            else -> {
                handleGenericError(
                    exception = exception,
                    eventName = "Error generic qr",
                    statusCode = statusCode,
                    statusDetail = statusDetail,
                    exceptionType = exceptionType,
                )
            }
        }
    }

    /**
     * The friction description is the status detail when present, else the event name. For
     * example, a NoInternet exception with a null message gives statusDetail null, so the
     * description becomes "No internet error QR".
     */
    private suspend fun sendEventsFrictionPtm(
        eventName: String,
        flow: String = "qr_payment",
        statusCode: String? = null,
        statusDetail: String? = null,
        exceptionType: String,
    ) {
        trackFrictionUseCase.trackFriction(
            flow = flow,
            exceptionType = exceptionType,
            description = statusDetail ?: eventName,
            statusCode = statusCode,
        )

        // Friction is tracked before this read. If the feature data is a failure, getOrThrow
        // rethrows it, the PTM friction event is skipped and the exception propagates out of
        // invoke or handleGenericError.
        val feature = repository.getFeatureData().getOrThrow()
        // Runs only when the PTM use case is available.
        ptmUseCase.suspendSafeArgs(feature) { ptm, featureData ->
            ptm(mapper.mapFrictionEvent(featureData, eventName, statusCode, statusDetail))
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
