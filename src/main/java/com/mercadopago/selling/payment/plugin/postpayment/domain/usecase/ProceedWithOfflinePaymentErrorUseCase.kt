/*
 * Handles a payment that failed with an API exception and ended in an offline result. It derives a
 * status code and readable details from the exception and tracks a rejection event, plus a PTM
 * offline event on smart POS. It then reports a PaymentError.Offline to the post-payment plugin
 * and runs a recovery step chosen by the offline result type. For every exception except
 * NoInternet it saves and posts an offline decline, and it finally throws the offline error. The
 * steps run in this order, so an exception in an earlier step stops all the later ones.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.m5
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPayment
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineDependencies
import com.mercadopago.selling.payment.plugin.offlinedecline.utils.OfflineDeclineErrorCodes
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics2
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.PaymentResponseEvent
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRemoteRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmRejectedFields
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmRejectedPaymentType
import java.util.UUID

class ProceedWithOfflinePaymentErrorUseCase(
    private val analytics: PostPaymentAnalytics2,
    private val postPaymentPluginRepository: PostPaymentPlugin,
    private val financingCostListener: PostPaymentStateListener,
    private val financingCostsRepository: PostPaymentRepository,
    private val financingFeeRepository: PostPaymentRemoteRepository,
    private val checkOfflineDecline: PostOfflineDeclineDependencies,
    private val paymentRepository: UnifiedPaymentV2PostPayment,
    private val repository: UnifiedPaymentV2PostPayment,
    private val generateIdempotencyKeyUseCase: PostPaymentV2UseCase,
    private val trackErrorExceptionMapper: ApiExceptionMapper,
) {
    suspend operator fun invoke(
        exception: ApiException,
        offlineErrorType: OfflineResultType,
    ): Unit = with(analytics.paymentErrorTracker) {
        val baseEvent = ptmTrackPlugin.getBasePaymentEvent().getOrThrow()
        // Only StatusError and HttpError carry a code; any other exception gives a null status,
        // and that null goes into both the analytics event and the PTM fields.
        val statusCode = when (exception) {
            is ApiException.StatusError -> exception.code
            is ApiException.HttpError -> exception.code
            else -> null
        }
        // This when has no else, so every ApiException case must have a branch here. The first
        // matching branch wins, which is why WithMessage comes before the general StatusError
        // case. For example, an HttpError with code 500 yields "An HTTP error occurred with code
        // 500".
        val statusDetails = when (exception) {
            is ApiException.StatusError.WithMessage -> exception.errorMessage
            is ApiException.HttpError -> "An HTTP error occurred with code ${exception.code}"
            is ApiException.StatusError -> "A status error occurred"
            ApiException.NoInternet -> "No internet connection"
            ApiException.Undefined -> "An undefined error occurred"
            is ApiException.CardReader -> "A card reader error occurred"
        }

        // The exception carries no payment data, so the payment id and card bin come from the base
        // event, and the transaction id is passed as null.
        analyticsTracker.track(
            PaymentResponseEvent(
                baseEvent.posModel,
                statusCode,
                statusDetails,
                baseEvent.paymentId,
                null,
                baseEvent.cardBin,
                eventPaths.paths.paymentRejectionPath,
            ),
        )

        // On smart POS the PTM event gets a copy of the base event whose offline cause is the
        // lowercased enum name, so NO_INTERNET_ERROR becomes no_internet_error. Its statusDetail
        // is left null.
        if (hasPTMTrack.isSmartPos()) {
            ptmPaymentSystemEvent.trackPaymentRejectedError(
                eventFields = PtmRejectedFields(
                    status = statusCode,
                    statusDetail = null,
                    type = PtmRejectedPaymentType.OFFLINE,
                    paymentMethodId = baseEvent.paymentMethodId,
                ),
                paymentType = PaymentType.POINT,
                baseEvent = baseEvent.copy(offlineErrorCauseCode = offlineErrorType.name.lowercase()),
            )
        }

        // The mapped exception is stored in PaymentError.Offline next to the offline result type.
        val trackErrorException = trackErrorExceptionMapper.toTrackError(exception)

        val offlinePaymentError = PaymentError.Offline(
            offlineErrorType,
            trackErrorException,
        )

        with(postPaymentPluginRepository) {
            // onPaymentError runs before the recovery branch, so the plugin sees the error even
            // for result types that have no recovery step.
            onPaymentError(offlinePaymentError)

            when (offlinePaymentError.errorCause) {
                OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT -> {
                    // For a possible duplicate, the status details are reset and then the key on
                    // repository is replaced, so later requests through it no longer use the
                    // previous key.
                    resetStatusDetails()
                    // New idempotency key: user id plus a random UUID
                    repository.updateIdempotencyKey(
                        "${AuthenticationFacade.getUserId()}_${UUID.randomUUID()}",
                    )
                }

                OfflineResultType.INVALID_FINANCING_COST -> {
                    m5.b(financingCostsRepository.getFinancingCost()) {
                        financingCostListener.onFinancingCostLoaded(it)
                    }
                }

                OfflineResultType.ECWG16 -> {
                    financingFeeRepository.getFinancingFee()
                }

                OfflineResultType.NO_INTERNET_ERROR -> {
                    // A missing connection only sets the card flag here. The same exception type
                    // is also the one that skips the offline decline step below.
                    paymentRepository.updateCardFlag(true)
                }

                else -> {}
            }
        }

        // NoInternet skips the decline, so nothing is saved or posted for it. For all other
        // exceptions, type and message are set only for StatusError.WithMessage and are null
        // otherwise.
        if (exception !is ApiException.NoInternet) {
            val offlineDecline = OfflineDeclineModel(
                type = (exception as? ApiException.StatusError.WithMessage)?.apiErrorType,
                code = OfflineDeclineErrorCodes.toErrorCode(exception),
                message = (exception as? ApiException.StatusError.WithMessage)?.causeDescription,
                originalException = exception,
            )

            with(checkOfflineDecline) {
                // The decline is stored before postOfflineDecline is called. If saving throws,
                // nothing is posted, and that exception is thrown instead of the offline error.
                setPaymentOfflineError.saveOfflineDecline(offlineDecline)
                postOfflineDecline()
            }
        }

        // Every path that reaches this line throws here, so invoke never completes normally.
        throw offlinePaymentError
    }
}
