/*
 * Reports a payment error as a friction event. invoke reads the error track input from the payment
 * errors screen. When that input exists, it builds a friction event model from the input and the
 * base payment event, then calls the save use case. Any throwable raised inside is caught and
 * returned as Result.failure, including a failed Result unwrapped by getOrThrow, so callers
 * receive a Result rather than an exception.
 */
package com.mercadopago.selling.payment.errors.domain.usecase

import com.mercadopago.selling.data.domain.model.paymentErrors.track.PaymentErrorTrackInput
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsScreen
import com.mercadopago.selling.ptm.domain.model.event.PtmErrorFrictionEventModel
import com.mercadopago.selling.ptm.domain.usecase.PtmSaveUseCase
import com.mercadopago.selling.utils.extensions.getNullableString

class SendTrackErrorPtmUseCase(
    val repository: PaymentErrorsScreen,
    val basePaymentEventRepository: PtmTrackPlugin,
    val trackFrictionErrorEvent: PtmSaveUseCase,
) {

    suspend operator fun invoke(): Result<Unit> {
        try {

            // getOrThrow turns a failed Result into an exception, and the catch below turns it
            // back into a failure.
            val paymentErrorTrackInput = repository.buildPaymentErrorTrack().getOrThrow()

            // A null input means there is nothing to report, so the call still succeeds without
            // tracking anything.
            if (paymentErrorTrackInput != null) {
                trackPaymentError(paymentErrorTrackInput)
                trackFrictionErrorEvent()
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private fun trackPaymentError(paymentErrorTrackInput: PaymentErrorTrackInput) {
        // If the feature data Result failed, this throws, and the exception reaches the catch in
        // invoke.
        val basePaymentEvent = basePaymentEventRepository.getFeatureData().getOrThrow()

        // The enum constant's name is lowercased, so a constant named ABC becomes abc.
        val ptmTrackErrorType: String = paymentErrorTrackInput.errorType.name.lowercase()
        val ptmTrackPaymentMethodId: String? =
            paymentErrorTrackInput.paymentMethodId.getNullableString()?.lowercase()

        // The safe call on paymentTypeId gives a null name when there is no payment type, and the
        // following safe call skips lowercasing in that case.
        val ptmTrackPaymentTypeId: String? =
            paymentErrorTrackInput.paymentTypeId?.name.getNullableString()?.lowercase()
        val ptmTrackCodeError: String? = paymentErrorTrackInput.codeError.getNullableString()?.lowercase()
        val ptmTrackDetailError: String? = paymentErrorTrackInput.detailError.getNullableString()?.lowercase()

        val ptmErrorFrictionEventModel = PtmErrorFrictionEventModel(
            errorType = ptmTrackErrorType,
            fundingSourceId = ptmTrackPaymentMethodId,
            fundingSourceTypeId = ptmTrackPaymentTypeId,
            errorCode = ptmTrackCodeError,
            errorDetail = ptmTrackDetailError,
            basePaymentEvent = basePaymentEvent,
            path = FRICTION_TRACK_PATH,
        )
    }

    companion object {
        private const val FRICTION_TRACK_PATH = "/device/track/friction"
    }
}
