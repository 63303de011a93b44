/*
 * Handles a failed payment response by first trying to turn the ApiException into a unified
 * payment v2 error: missing payment data, or a StatusError with code 424. For those errors it
 * updates the unified payment plugin and the selling data, and it may call retry. When no such
 * error is derived, or a timeout is not retried, it bumps the post-payment attempt counter. It
 * then either retries an idempotency error or passes the exception to the offline payment error
 * flow. Most dependencies are reached through casts to concrete classes, so any other
 * implementation makes these casts throw ClassCastException.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.internal.mlkit_vision_face.d5
import com.google.android.gms.internal.mlkit_vision_face.n5
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.UnifiedPaymentV2Error
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPayment
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PostPaymentCounterRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentV2PostPaymentHandler
import com.mercadopago.selling.utils.exception.track.ErrorTrack
import com.mercadopago.selling.utils.extensions.lower
import java.util.UUID

/**
 * Each constructor dependency is cast to a concrete type at its point of use, and mustCallAttempt
 * only supplies the attemptCounter checked before an idempotency retry.
 */
internal class OnPaymentResponseErrorUseCase(
    private val incrementAttempts: PostPaymentRetryUseCase,
    private val offlinePaymentErrorMapper: OfflineResultMapper,
    private val mustCallAttempt: IsLessThanMaxWrapper,
    private val proceedWithOfflinePaymentError: ProceedWithOfflinePaymentErrorUseCase,
    private val handleUnifiedPaymentV2Error: PostPaymentDispatchUseCase,
    private val paymentRepository: UnifiedPaymentV2PostPayment
) {
    /**
     * The caller's retry lambda runs at most once per call, either after a timeout or after an
     * idempotency error; exceptions from getOrThrow or the duplicate branch leave this method.
     */
    suspend operator fun invoke(playStoreException: ApiException, retry: suspend () -> Unit) {
        val handler = handleUnifiedPaymentV2Error as UnifiedPaymentV2PostPaymentHandler
        // HTTP 424 is treated as a unified payment v2 timeout
        val unifiedPaymentV2Error = when {
            playStoreException is ApiException.HttpError.MissingPaymentDataError ->
                UnifiedPaymentV2Error.MissingInformation(playStoreException.data)

            playStoreException is ApiException.StatusError && playStoreException.code == 424 ->
                UnifiedPaymentV2Error.Timeout

            else -> null
        }

        // null when the error was not handled as a unified payment v2 error
        val handleSuccess: Unit? = if (unifiedPaymentV2Error != null) {
            val errorProcessor = handler.errorProcessor
            // The missing-information and timeout branches both act on this same plugin instance.
            val unifiedPaymentPlugin = errorProcessor.paymentRepository as UnifiedPaymentV2PostPlugin
            when (unifiedPaymentV2Error) {
                is UnifiedPaymentV2Error.MissingInformation -> {
                    // The data is saved before paymentMethods is read, so it is kept even when the
                    // list is null or empty.
                    unifiedPaymentPlugin.saveMissingPaymentData(unifiedPaymentV2Error.data)
                    val paymentMethods = unifiedPaymentV2Error.data.paymentMethods
                    if (!paymentMethods.isNullOrEmpty()) {
                        val selectorRepository =
                            errorProcessor.paymentMethodSelector.paymentRepository as UnifiedPaymentV2PostPlugin
                        // getOrThrow rethrows a failed lookup, which aborts the whole error
                        // handling.
                        val selectedPaymentMethodId =
                            selectorRepository.getPaymentData().getOrThrow().selectedPaymentMethodId
                        // Prefer the selected payment method, else the first one
                        val paymentMethod = paymentMethods.firstOrNull { it.id == selectedPaymentMethodId }
                            ?: paymentMethods.first()
                        // If sellingData is null, the chosen method is not written back, but the
                        // saved missing data stays.
                        val sellingDataSource = selectorRepository.sellingDataSource as SellingDataSource
                        val sellingData = sellingDataSource.sellingData
                        if (sellingData != null) {
                            val paymentModel = d5.a(
                                sellingData.paymentModel, paymentMethod, null, null, null, null,
                                null, null, null, 131069
                            )
                            // The card type is re-derived from the chosen method's paymentTypeId,
                            // and a null cardModel stays null.
                            val cardModel = sellingData.cardModel?.let {
                                a5.a(it, selectorRepository.cardTypeMapper.map(paymentMethod.paymentTypeId))
                            }
                            sellingDataSource.sellingData = sellingData.copy(
                                cardModel = cardModel,
                                paymentModel = paymentModel
                            )
                        }
                    }
                    // Yielding Unit marks the error as handled, so the generic fallback below is
                    // skipped and retry is not called for missing information.
                    Unit
                }

                is UnifiedPaymentV2Error.DuplicatedPayment -> {
                    val offlineResultType = OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT
                    val offlineError = PaymentError.Offline(
                        offlineResultType,
                        ErrorTrack("423", offlineResultType.lower())
                    )
                    val postPaymentPlugin = errorProcessor.postPaymentPluginRepository as PostPaymentPluginImpl
                    postPaymentPlugin.savePaymentError(offlineError)
                    postPaymentPlugin.notifyError()
                    unifiedPaymentPlugin.updateIdempotencyKey(
                        "${AuthenticationFacade.getUserId()}_${UUID.randomUUID()}"
                    )
                    throw offlineError
                }

                UnifiedPaymentV2Error.Timeout -> {
                    // For a timeout, the attempts counter reached through the handler's own retry
                    // use case goes up first. If n5.a returns false, null lets the fallback run
                    // and bump the attempts reached through this class's incrementAttempts. When
                    // both lead to one repository, a timeout that is not retried therefore raises
                    // attempts by two, for example from 0 to 2.
                    unifiedPaymentPlugin.updateCardFlag(true)
                    ((errorProcessor.incrementAttempts as PostPaymentRetryUseCaseImpl)
                        .counterRepository as PostPaymentCounterRepository).attempts++
                    if (n5.a(errorProcessor.attemptCounter)) {
                        retry()
                        Unit
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }

        // This path covers every exception that was not converted, plus timeouts that were not
        // retried.
        if (handleSuccess == null) {
            ((incrementAttempts as PostPaymentRetryUseCaseImpl)
                .counterRepository as PostPaymentCounterRepository).attempts++
            val offlineType = offlinePaymentErrorMapper.mapToOfflineResultType(playStoreException)
            // An idempotency error is retried only when n5.a on mustCallAttempt's counter is true,
            // and the card flag is set before retry runs.
            if (offlineType == OfflineResultType.IDEMPOTENCY_ERROR && n5.a(mustCallAttempt.attemptCounter)) {
                (paymentRepository as UnifiedPaymentV2PostPlugin).updateCardFlag(true)
                retry()
            } else {
                // All remaining cases go to the offline error flow with the type mapped from the
                // original exception.
                proceedWithOfflinePaymentError(playStoreException, offlineType)
            }
        }
    }
}
